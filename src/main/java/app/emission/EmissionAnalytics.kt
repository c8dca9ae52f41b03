package app.emission

import app.tracking.EventTracker

/**
 * Analytics of the emission feature.
 */
interface EmissionAnalytics : EventTracker {

}
