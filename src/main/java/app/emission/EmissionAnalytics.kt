package app.emission

import analytics.EventTracker

/**
 * Analytics of the emission feature.
 */
interface EmissionAnalytics : EventTracker {

}
