/*
 * Maps each subscription tracking call onto AnalyticsTracker. Views and errors carry the plan
 * under the "subscription" name. Clicks are sent as "subscribe" with a fixed origin.
 */
package app.trial

import analytics.AnalyticsTracker

class SubscriptionTrackerImpl(private val trackingManager: AnalyticsTracker) : SubscriptionTracker {

    override fun trackPlanView(plan: String) = trackingManager.trackView(
        "subscription", mapOf(
            "subscription_plan" to plan
        )
    )

    override fun trackPlanError(plan: String, reason: String) = trackingManager.trackError(
        "subscription", mapOf(
            "subscription_plan" to plan
        )
    )

    override fun trackSubscribeClick(plan: String) = trackingManager.trackClick(
        "subscribe",  mapOf(
            "origin" to "subscription"
        )
    )

    /**
     * This override is not declared in SubscriptionTracker, so it comes from EventTracker. It
     * sends an event with no properties.
     */
    override fun trackReminderShown() {
        trackingManager.trackEvent("free_trial_reminder")
    }
}
