// Part of the stand-in for the monitoring SDK (service not to be had here): its configuration and
// credentials, kept as given.
package app.config

import app.viewtracking.NavigationTrackingStrategy

class Configuration private constructor(
    val logsEnabled: Boolean,
    val tracesEnabled: Boolean,
    val crashReportsEnabled: Boolean,
    val rumEnabled: Boolean,
    val viewTracking: NavigationTrackingStrategy?,
    val interactionsTracked: Boolean,
    val longTaskThresholdMs: Long
) {
    class Builder(
        private val logsEnabled: Boolean,
        private val tracesEnabled: Boolean,
        private val crashReportsEnabled: Boolean,
        private val rumEnabled: Boolean
    ) {
        private var viewTracking: NavigationTrackingStrategy? = null
        private var interactionsTracked = false
        private var longTaskThresholdMs = 0L

        fun trackViews(strategy: NavigationTrackingStrategy) = apply { viewTracking = strategy }
        fun trackInteractions() = apply { interactionsTracked = true }
        fun setLongTaskThreshold(thresholdMs: Long) = apply { longTaskThresholdMs = thresholdMs }
        fun build() = Configuration(logsEnabled, tracesEnabled, crashReportsEnabled, rumEnabled,
            viewTracking, interactionsTracked, longTaskThresholdMs)
    }
}

class Credentials(val clientToken: String, val envName: String, val variant: String, val applicationId: String)
