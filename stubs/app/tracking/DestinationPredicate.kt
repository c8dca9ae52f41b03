// Part of the stand-in for the monitoring SDK (service not to be had here): which navigation
// destinations are tracked; this one accepts all.
package app.tracking

import androidx.navigation.NavDestination

class DestinationPredicate {
    fun accept(destination: NavDestination) = true
}
