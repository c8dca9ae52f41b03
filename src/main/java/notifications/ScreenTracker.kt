package notifications

import analytics.EventTracker

/** Screen tracking of the notifications tab. */
interface ScreenTracker : EventTracker
