/*
 * Each call sends the same fixed screen name to the analytics tracker.
 */
package dashboard

import analytics.AnalyticsTracker

/** The dashboard's analytics: its screen view. */
class DashboardTracker(private val trackingManager: AnalyticsTracker) {
    fun trackScreen() = trackingManager.trackScreen("weather_dashboard")
}
