/*
 * Reads the user's tracking consent from the default shared preferences and maps the stored
 * integer to a TrackingConsent value; the factory only wraps the store's constructor.
 */
package app.common

import android.content.Context
import android.preference.PreferenceManager
import app.telemetry.TrackingConsent

/**
 * Singleton factory for creating [ConsentStore].
 */
object ConsentStoreFactory {

    /**
     * Creates a [ConsentStore].
     */
    fun createConsentStore(context: Context): ConsentStore {
        return ConsentStore(context)
    }

    /**
     * Reads the stored tracking consent status.
     */
    class ConsentStore(context: Context) {
        private val appContext = context.applicationContext

        fun getConsentStatus(): TrackingConsent {
            val sharedPreferences = PreferenceManager.getDefaultSharedPreferences(appContext)
            // With no stored value the default 1 applies, so consent reads as GRANTED.
            val status = sharedPreferences.getInt("tracking-consent", 1)
            return status.toConsentStatus()
        }

        private fun Int.toConsentStatus(): TrackingConsent {
            return when (this) {
                // Values other than 0 and 1, such as 2 or -1, fall through to NOT_GRANTED.
                0 -> TrackingConsent.PENDING
                1 -> TrackingConsent.GRANTED
                else -> TrackingConsent.NOT_GRANTED
            }
        }

        private companion object
    }
}
