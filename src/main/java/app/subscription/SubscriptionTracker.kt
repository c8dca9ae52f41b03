package app.subscription

import analytics.AnalyticsTracker

/**
 * Every event is logged under the "subscription" tag, and plan-specific events carry the plan
 * under KEY_PLAN.
 */
class SubscriptionTracker(private val trackingManager: AnalyticsTracker) : SubscriptionEvents {

    companion object {
        const val TAG = "subscription"
        const val KEY_PLAN = "subscription_plan"
    }

    override fun trackPlanSelected(plan: String) {
        trackingManager.trackSelection(TAG, mapOf(KEY_PLAN to plan))
    }

    override fun trackPlanFailed(plan: String, reason: String) {
        trackingManager.trackError(TAG, mapOf(KEY_PLAN to plan))
    }

    override fun trackScreenView() {
        trackingManager.trackScreen(TAG)
    }

    override fun trackSubscribeStart(plan: String) {
        trackingManager.trackAction("subscribe", mapOf("origin" to TAG))
    }
}
