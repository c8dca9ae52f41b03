/*
 * Writes the given tracker straight into the fragment's tracker field.
 */
package com.bf1.ui.postdetails;

public final class PostDetailsFragmentInjector {
	public static void injectTracker(PostDetailsFragment fragment, PostDetailsTracker tracker) {
		fragment.tracker = tracker;
	}
}
