/*
 * Declares an empty final class with no fields or methods.
 */
package com.bf1.ui.home.allselection;

public final class AllSelectionFragmentConstants {
}
