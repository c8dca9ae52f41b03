/*
 * Makes the profile screen's tracking contract a kind of EventTracker.
 */
package app.publicprofile

import analytics.EventTracker

interface PublicProfileTracking : EventTracker
