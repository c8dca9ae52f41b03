/*
 * Assigns collaborators straight onto HomeFragment fields. Each static method sets one field,
 * keeps no state of its own and does not depend on the others.
 */
package com.bf1.ui.home;

import app.common.UserPreferences;

public final class HomeFragmentInjector {
    public static void injectFragmentHolder(HomeFragment homeFragment,HomeFragmentHolder fragmentHolder) {
        homeFragment.fragmentHolder=fragmentHolder;
    }
    public static void injectTracker(HomeFragment homeFragment,HomeTracker tracker) {
        homeFragment.tracker=tracker;
    }

    public static void injectUserPreferences(HomeFragment homeFragment, UserPreferences userPreferences) {
        homeFragment.userPreferences=userPreferences;
    }
}
