/*
 * Forwards each trackScreen call to the shared analytics tracker with the fixed full-screen name,
 * reporting once per call.
 */
package player

import analytics.AnalyticsTracker
import fullscreen.FullScreenTracker

/** Reports the full-screen player under the screen name full_screen_player. */
class FullScreenTrackerImpl(private val trackingManager: AnalyticsTracker) : FullScreenTracker {
    override fun trackScreen() {
        trackingManager.trackScreen("full_screen_player")
    }
}
