package app.emission

import analytics.AnalyticsTracker

/**
 * [EmissionAnalytics] implementation which reports through the given tracking manager.
 */
class TrackingEmissionAnalytics(private val trackingManager: AnalyticsTracker) : EmissionAnalytics {

    /**
     * Tracks the emission screen.
     */
    override fun trackScreen() {
        trackingManager.trackScreen(EVENT_CATEGORY)
    }

    private companion object  {
        /**
         * Used as the screen name passed to the tracking manager.
         */
        private const val EVENT_CATEGORY = "emission"
    }
}
