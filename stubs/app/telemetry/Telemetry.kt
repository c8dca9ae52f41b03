// Part of the stand-in for the monitoring SDK (RUM, traces and remote logs, whose service can't be
// had here) under the names the app uses: the SDK's entry point. It takes what it is given and sends
// nothing anywhere.
package app.telemetry

import android.content.Context
import app.config.Configuration
import app.config.Credentials

object Telemetry {
    fun initialize(context: Context, credentials: Credentials, configuration: Configuration, consent: TrackingConsent) {}

    fun setVerbosity(level: Int) {}
}

enum class TrackingConsent { PENDING, GRANTED, NOT_GRANTED }
