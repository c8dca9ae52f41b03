// Part of the stand-in for the monitoring SDK (RUM, traces and remote logs, whose service can't be
// had here) under the names the app uses: the SDK's entry point. It keeps what it is given; nothing
// is sent anywhere.
package app.telemetry

import android.content.Context
import app.config.Configuration
import app.config.Credentials

object Telemetry {
    var consent: TrackingConsent = TrackingConsent.PENDING
        private set
    var verbosity: Int = Int.MAX_VALUE
        private set
    var initialized = false
        private set

    fun initialize(context: Context, credentials: Credentials, configuration: Configuration, consent: TrackingConsent) {
        this.consent = consent
        initialized = true
    }

    fun setVerbosity(level: Int) {
        verbosity = level
    }
}

enum class TrackingConsent { PENDING, GRANTED, NOT_GRANTED }
