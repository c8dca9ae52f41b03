/*
 * Each trackScreenView call forwards to the injected analytics tracker, so a screen shown twice is
 * reported twice.
 */
package notifications

import analytics.AnalyticsTracker

/** Reports the notifications tab under the screen name notifications. */
class NotificationsTracker(private val trackingManager: AnalyticsTracker) : ScreenTracker {
    override fun trackScreenView() {
        trackingManager.trackScreen("notifications")
    }
}
