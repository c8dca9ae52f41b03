/*
 * Declares analytics calls for plan views, plan errors and subscribe clicks.
 */
package app.trial

import analytics.EventTracker

interface SubscriptionTracker: EventTracker {
    fun trackPlanView(plan: String)
    fun trackPlanError(plan: String, reason: String)
    fun trackSubscribeClick(plan: String)
}
