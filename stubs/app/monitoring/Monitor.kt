// Part of the stand-in for the monitoring SDK (service not to be had here): the user-monitoring (RUM)
// monitor and its global registry; nothing is recorded or sent.
package app.monitoring

class Monitor private constructor() {
    class Builder {
        fun build() = Monitor()
    }
}

object MonitorRegistry {
    fun register(monitor: Monitor) {}
}
