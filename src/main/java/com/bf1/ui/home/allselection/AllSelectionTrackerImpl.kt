/*
 * Reports the all-selection screen view by sending a fixed screen name to the analytics tracker.
 */
package com.bf1.ui.home.allselection

import analytics.AnalyticsTracker

class AllSelectionTrackerImpl(private val trackingManager: AnalyticsTracker) : AllSelectionTracker {
    override fun trackScreenView() {
        trackingManager.trackScreen("all_selection")
    }
}
