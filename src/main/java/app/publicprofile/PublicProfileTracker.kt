/*
 * Reports a view of the profile screen as one analytics event.
 */
package app.publicprofile

import analytics.AnalyticsTracker

class PublicProfileTracker(private val analytics: AnalyticsTracker) : PublicProfileTracking {

    override fun trackView() = analytics.trackEvent("public_profile")

}
