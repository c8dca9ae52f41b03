/*
 * Implements only the screen-view call of AboutUsTracker by handing a fixed name to
 * AnalyticsTracker.trackScreen; every other EventTracker call keeps its empty default.
 */
package aboutus

import analytics.AnalyticsTracker

/** Reports the about-us page under the screen name about_us. */
class AboutUsTrackerImpl(private val trackingManager: AnalyticsTracker) : AboutUsTracker {
    override fun trackScreenView() {
        trackingManager.trackScreen("about_us")
    }
}
