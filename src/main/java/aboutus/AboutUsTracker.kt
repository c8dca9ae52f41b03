package aboutus

import analytics.EventTracker

/** Screen tracking of the about-us page. */
interface AboutUsTracker : EventTracker
