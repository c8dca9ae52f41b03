/*
 * Keeps a free-trial bottom sheet counter and a staging-environment flag in the given
 * SharedPreferences. Reads go straight to the preferences, and writes go through one editor
 * created at construction.
 */
package app.common

import android.content.SharedPreferences
import com.google.gson.Gson

class PreferencesStore(
    private val preferences: SharedPreferences,
    gson: Gson
) {
    private var editor: SharedPreferences.Editor = preferences.edit()

    fun getFreeTrialBottomSheetCounter(): Int {
        return preferences.getInt(PREF_KEY_FREE_TRIAL_BOTTOM_SHEET_COUNTER, 0)
    }

    fun isStagingEnvironment(): Boolean {
        return preferences.getBoolean(PREF_KEY_STAGING_ENVIRONMENT, false)
    }

    fun setFreeTrialBottomSheetCounter(counter: Int) {
        editor.putInt(PREF_KEY_FREE_TRIAL_BOTTOM_SHEET_COUNTER, counter).apply()
    }

    fun setStagingEnvironment(enabled: Boolean) {
        // commit writes synchronously before returning, unlike the asynchronous apply used for the
        // counter.
        editor.putBoolean(PREF_KEY_STAGING_ENVIRONMENT, enabled).commit()
    }

    private companion object {
        private const val PREF_KEY_STAGING_ENVIRONMENT = "PREF_KEY_STAGING_ENVIRONMENT"
        private const val PREF_KEY_FREE_TRIAL_BOTTOM_SHEET_COUNTER = "PREF_KEY_FREE_TRIAL_BOTTOM_SHEET_COUNTER"
    }
}
