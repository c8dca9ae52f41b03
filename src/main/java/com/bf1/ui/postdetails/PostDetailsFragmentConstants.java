/*
 * Declares an empty final class with no fields or methods.
 */
package com.bf1.ui.postdetails;

public final class PostDetailsFragmentConstants {
}
