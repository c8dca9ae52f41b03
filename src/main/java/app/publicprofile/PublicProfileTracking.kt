package app.publicprofile

import app.analytics.EventTracker

/**
 * Tracking contract for the public profile screen; adds nothing beyond EventTracker.
 */
interface PublicProfileTracking : EventTracker
