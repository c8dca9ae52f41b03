// Part of the stand-in for the monitoring SDK (service not to be had here): its configuration and
// credentials, taken as given; nothing reads them, since nothing is sent.
package app.config

import app.viewtracking.NavigationTrackingStrategy

class Configuration private constructor() {
    class Builder(logsEnabled: Boolean, tracesEnabled: Boolean, crashReportsEnabled: Boolean, rumEnabled: Boolean) {
        fun trackViews(strategy: NavigationTrackingStrategy) = this
        fun trackInteractions() = this
        fun setLongTaskThreshold(thresholdMs: Long) = this
        fun build() = Configuration()
    }
}

class Credentials(clientToken: String, envName: String, variant: String, applicationId: String)
