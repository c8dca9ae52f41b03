package fullscreen

import analytics.EventTracker

/** Screen tracking of the full-screen player. */
interface FullScreenTracker : EventTracker
