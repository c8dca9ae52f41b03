/*
 * Declares an empty final class; it holds no state and no behavior.
 */
package com.bf1.ui.home;

public final class HomeEmptyHelper {
}
