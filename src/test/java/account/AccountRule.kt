package account

import android.app.Activity
import app.common.PreferencesStore
import app.common.UserPreferences
import app.di.AppContextModule
import app.di.NetworkModule
import backend.BackendRule
import com.revenuecat.purchases.Purchases
import org.robolectric.Robolectric
import java.io.File

/**
 * The account screens' surroundings in a test: the backend stand-in and the app's ApiService over it
 * (BackendRule), the app's stores, the billing stand-in configured and unpaid, and an activity for
 * the calls that take one.
 */
class AccountRule : BackendRule() {
    val prefs by lazy { AppContextModule().provideSharedPreferences(app) }
    val gson by lazy { NetworkModule().provideGson() }
    val userPreferences by lazy { UserPreferences(prefs, gson) }
    val preferencesStore by lazy { PreferencesStore(prefs, gson) }
    val activity: Activity by lazy { Robolectric.buildActivity(Activity::class.java).setup().get() }

    override fun before() {
        super.before()
        Purchases.configure(app, "test")
        Purchases.setPurchasedForTest(null)
    }

    override fun after() {
        super.after()
        Purchases.setPurchasedForTest(null)
        System.clearProperty("bf1.remote.config")
    }

    /** Remote Config values for this test. */
    fun remoteConfig(vararg values: Pair<String, String>) {
        val file = File.createTempFile("remote-config", ".properties").apply { deleteOnExit() }
        file.writeText(values.joinToString("\n") { "${it.first}=${it.second}" })
        System.setProperty("bf1.remote.config", file.path)
    }
}
