package account

import android.app.Activity
import android.app.Application
import android.content.ContextWrapper
import android.content.res.Resources
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import api.ApiService
import app.common.PreferencesStore
import app.common.UserPreferences
import app.di.ApiServiceModule
import app.di.AppContextModule
import app.di.NetworkModule
import app.di.RetrofitModule
import com.bf1.R
import com.revenuecat.purchases.Purchases
import com.sun.net.httpserver.HttpServer
import org.junit.rules.ExternalResource
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import server.BackendServer
import java.io.File

/**
 * The account screens' surroundings in a test: the backend stand-in on a free port, the ApiService
 * built by the app's Retrofit module against it, the app's stores, the billing stand-in configured
 * and unpaid, and an activity for the calls that take one.
 */
class AccountRule : ExternalResource() {
    val app: Application get() = ApplicationProvider.getApplicationContext()
    private lateinit var server: HttpServer
    val prefs by lazy { AppContextModule().provideSharedPreferences(app) }
    val gson by lazy { NetworkModule().provideGson() }
    val userPreferences by lazy { UserPreferences(prefs, gson) }
    val preferencesStore by lazy { PreferencesStore(prefs, gson) }
    val activity: Activity by lazy { Robolectric.buildActivity(Activity::class.java).setup().get() }

    override fun before() {
        server = BackendServer.start(0, File("stubs/backend-data.json"))
        Purchases.configure(app, "test")
        Purchases.setPurchasedForTest(null)
    }

    override fun after() {
        server.stop(0)
        Purchases.setPurchasedForTest(null)
        System.clearProperty("bf1.remote.config")
    }

    /** The app's ApiService, its base URL setting pointed at the server. */
    val api: ApiService by lazy {
        val base = app.resources
        @Suppress("DEPRECATION")
        val res = object : Resources(base.assets, base.displayMetrics, base.configuration) {
            override fun getString(id: Int): String =
                if (id == R.string.backend_base_url) "http://127.0.0.1:${server.address.port}/" else super.getString(id)
        }
        val context = object : ContextWrapper(app) { override fun getResources() = res }
        val network = NetworkModule()
        ApiServiceModule().provideApiService(
            RetrofitModule().provideRetrofit(network.provideDownloadCacheClient(), gson, context, preferencesStore))
    }

    /** Remote Config values for this test. */
    fun remoteConfig(vararg values: Pair<String, String>) {
        val file = File.createTempFile("remote-config", ".properties").apply { deleteOnExit() }
        file.writeText(values.joinToString("\n") { "${it.first}=${it.second}" })
        System.setProperty("bf1.remote.config", file.path)
    }

    /** Runs the main looper until [condition] holds: the stand-ins and Retrofit answer there. */
    fun awaitMain(condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!condition()) {
            check(System.currentTimeMillis() < end) { "timed out" }
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(5)
        }
    }
}
