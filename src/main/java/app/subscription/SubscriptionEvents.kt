package app.subscription

import analytics.EventTracker

/**
 * Subscription screen events.
 */
interface SubscriptionEvents : EventTracker {

    /**
     * Tracks subscription plan selection.
     */
    fun trackPlanSelected(plan: String)

    /**
     * Tracks failed subscribe.
     */
    fun trackPlanFailed(plan: String, reason: String)

    /**
     * Tracks subscribe begin.
     */
    fun trackSubscribeStart(plan: String)
}
