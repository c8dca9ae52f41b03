// Part of the stand-in for the monitoring SDK (service not to be had here): which navigation
// destinations are tracked (all of them; nothing is tracked here).
package app.tracking

class DestinationPredicate
