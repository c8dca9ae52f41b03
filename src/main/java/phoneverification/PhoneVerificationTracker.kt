/*
 * Each trackScreenView call forwards the fixed name to the shared AnalyticsTracker, so every
 * showing of the screen is reported.
 */
package phoneverification

import analytics.AnalyticsTracker
import analytics.EventTracker

/** Reports the phone number screen under the "phone_verification" name. */
class PhoneVerificationTracker(private val analytics: AnalyticsTracker) : EventTracker {
    override fun trackScreenView() = analytics.trackScreen("phone_verification")
}
