/*
 * Companion functions build the Firebase singletons and the app's trackers and stores, and every
 * input comes in as an argument. analytics.AnalyticsTracker wraps FirebaseAnalytics, while
 * provideAnalyticHelper builds the separate app.common.AnalyticsTracker from a Context. The
 * session store and the settings store take the same two inputs: SharedPreferences and Gson.
 */
package app.di

import android.app.Application
import android.content.Context
import android.content.SharedPreferences
import analytics.AnalyticsTracker
import app.common.PreferencesStore
import app.common.UserPreferences
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.gson.Gson

/** Firebase services and the app's stores over the default preferences. */
class FirebaseModule {
    companion object {
        fun provideAnalyticsTracker(firebaseAnalytics: FirebaseAnalytics) = AnalyticsTracker(firebaseAnalytics)
        fun provideFirebaseAnalytics(application: Application): FirebaseAnalytics = FirebaseAnalytics.getInstance(application)
        fun provideRemoteConfig(): FirebaseRemoteConfig = FirebaseRemoteConfig.getInstance()
        fun provideAnalyticHelper(context: Context) = app.common.AnalyticsTracker(context)
        fun provideSessionStore(preferences: SharedPreferences, gson: Gson) = PreferencesStore(preferences, gson)
        fun provideSettingsStore(preferences: SharedPreferences, gson: Gson) = UserPreferences(preferences, gson)
    }
}
