/*
 * Stores the signed-in user, authentication flags and free-trial state in the given
 * SharedPreferences. Getters read directly from the preferences with fixed defaults. Setters all
 * go through one editor created at construction, some saving with apply (asynchronous) and others
 * with commit (synchronous). The User object is kept as a Gson JSON string under one key and
 * rebuilt into a User on read.
 */
package app.common

import android.content.SharedPreferences
import com.bf1.data.datamodel.authentication.User
import com.google.gson.Gson

class UserPreferences(
    private val preferences: SharedPreferences,
    private val gson: Gson
) {
    private var editor: SharedPreferences.Editor = preferences.edit()

    fun getAuthenticatedNumber(): String? {
        return preferences.getString(PREF_AUTHENTICATED_NUMBER, null)
    }

    fun getFirebaseId(): String? {
        return preferences.getString(PREF_FIREBASE_ID, null)
    }

    fun getFreeTrialStartTime(): Long {
        // When no start time has been saved, the current time is returned, so the value differs
        // between calls until setFreeTrialStartTime stores one.
        return preferences.getLong(PREF_FREE_TRIAL_START_TIME, System.currentTimeMillis())
    }

    fun hasStartedFreeTrial(): Boolean {
        return preferences.getBoolean(PREF_HAS_STARTED_FREE_TRIAL, false)
    }

    fun isBypassAuthentication(): Boolean {
        return preferences.getBoolean(PREF_KEY_BY_PASS_AUTHENTICATION, false)
    }

    // === Carregar User serializado do SharedPreferences ===
    // Retorna null se nenhum user foi salvo
    fun getUser(): User? {
        val jsonObject = preferences.getString(PREF_KEY_USER, null)
        return jsonObject?.let {
            // An anonymous TypeToken subclass captures the User type that Gson needs to rebuild
            // the object.
            val type = object : com.google.gson.reflect.TypeToken<User>() {}.getType()
            gson.fromJson<User>(it, type)
        }
    }

    fun setAuthenticatedNumber(authenticatedNumber: String?) {
        // Under SharedPreferences rules, putting a null string removes the key, so the getter then
        // returns null again.
        editor.putString(PREF_AUTHENTICATED_NUMBER, authenticatedNumber)
        editor.apply()
    }

    fun setFirebaseId(firebaseId: String?) {
        editor.putString(PREF_FIREBASE_ID, firebaseId)
        editor.apply()
    }

    fun setFreeTrialStartTime(value: Long) {
        editor.putLong(PREF_FREE_TRIAL_START_TIME, value)
        editor.apply()
    }

    fun setHasStartedFreeTrial(value: Boolean) {
        editor.putBoolean(PREF_HAS_STARTED_FREE_TRIAL, value)
        editor.commit()
    }

    fun setLoggedIn(loggedIn: Boolean) {
        editor.putBoolean(PREF_KEY_IS_LOGGED_IN, loggedIn)
        editor.commit()
    }

    fun setBypassAuthentication(bypass: Boolean) {
        editor.putBoolean(PREF_KEY_BY_PASS_AUTHENTICATION, bypass)
        editor.commit()
    }

    // === Serializar User para o SharedPreferences ===
    // Usa Gson.toJson()
    fun setUser(user: User?) {
        // Gson serializes a null user as the JSON text null, which getUser turns back into null.
        editor.putString(PREF_KEY_USER, gson.toJson(user)).apply()
    }

    private companion object {
        private const val PREF_KEY_USER = "PREF_KEY_USER"
        private const val PREF_KEY_IS_LOGGED_IN = "PREF_KEY_IS_LOGGED_IN"
        private const val PREF_KEY_BY_PASS_AUTHENTICATION = "PREF_KEY_BY_PASS_AUTHENTICATION"

        // === Auth Service & Free Trial ===
        private const val PREF_AUTHENTICATED_NUMBER = "PREF_AUTHENTICATED_NUMBER"
        private const val PREF_FIREBASE_ID = "PREF_FIREBASE_ID"
        private const val PREF_FREE_TRIAL_START_TIME = "PREF_FREE_TRIAL_START_TIME"
        private const val PREF_HAS_STARTED_FREE_TRIAL = "PREF_HAS_STARTED_FREE_TRIAL"
    }
}
