/*
 * Reports the registration screen view to analytics under the name "registration".
 */
package registration

import analytics.AnalyticsTracker

class RegistrationTrackerImpl(private val trackingManager: AnalyticsTracker) : RegistrationTracker {
    override fun trackScreenView() {
        trackingManager.track("registration")
    }
}
