package registration

import analytics.EventTracker

/** Tracking of the registration screen: its screen view. */
interface RegistrationTracker : EventTracker
