// Part of the stand-in for the monitoring SDK (service not to be had here): view tracking by the
// destinations of a NavHostFragment, taken as given.
package app.viewtracking

import app.tracking.DestinationPredicate

class NavigationTrackingStrategy(navHostId: Int, trackArguments: Boolean, predicate: DestinationPredicate)
