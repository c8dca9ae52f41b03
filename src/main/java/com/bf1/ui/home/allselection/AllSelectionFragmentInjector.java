/*
 * Assigns the given tracker to the fragment's tracker field, replacing any earlier value.
 */
package com.bf1.ui.home.allselection;

public final class AllSelectionFragmentInjector {
	public static void injectTracker(AllSelectionFragment fragment,
                                               AllSelectionTracker tracker) {
		fragment.tracker = tracker;
	}
}
