/*
 * trackPage and track are plain aliases of trackScreen. The five calls that take properties differ
 * only in the interaction string they pass to log.
 */
package analytics

import android.os.Bundle
import com.google.firebase.analytics.FirebaseAnalytics

/**
 * The app's tracker over Firebase Analytics, used by the screen trackers. Screens are logged as
 * screen_view events; the other calls log an event under the given name with its properties and
 * the kind of call under "interaction".
 */
class AnalyticsTracker(private val firebaseAnalytics: FirebaseAnalytics) {

    fun trackScreen(name: String) {
        firebaseAnalytics.logEvent(FirebaseAnalytics.Event.SCREEN_VIEW, Bundle().apply {
            putString(FirebaseAnalytics.Param.SCREEN_NAME, name)
        })
    }

    fun trackPage(name: String) = trackScreen(name)

    fun track(name: String) = trackScreen(name)

    /**
     * Logs the event with no parameters at all, not even an interaction entry.
     */
    fun trackEvent(name: String) = firebaseAnalytics.logEvent(name, null)

    fun trackView(name: String, properties: Map<String, String>) = log(name, "view", properties)

    fun trackError(name: String, properties: Map<String, String>) = log(name, "error", properties)

    fun trackClick(name: String, properties: Map<String, String>) = log(name, "click", properties)

    fun trackSelection(name: String, properties: Map<String, String>) = log(name, "selection", properties)

    fun trackAction(name: String, properties: Map<String, String>) = log(name, "action", properties)

    /**
     * The interaction entry is written first and the properties after it, so a property keyed
     * "interaction" replaces it. For example, trackClick("play", mapOf("id" to "5")) logs the
     * event play with interaction=click and id=5.
     */
    private fun log(name: String, interaction: String, properties: Map<String, String>) {
        firebaseAnalytics.logEvent(name, Bundle().apply {
            putString("interaction", interaction)
            properties.forEach { (key, value) -> putString(key, value) }
        })
    }
}
