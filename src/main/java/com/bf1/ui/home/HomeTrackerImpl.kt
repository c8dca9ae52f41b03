package com.bf1.ui.home

import analytics.AnalyticsTracker

/**
 * Records each home screen view as the page "home_page".
 */
class HomeTrackerImpl(private val trackingManager: AnalyticsTracker) : HomeTracker {

    override fun trackScreen() {
        trackingManager.trackPage("home_page")
    }
}
