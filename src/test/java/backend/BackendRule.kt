/*
 * Provides a local backend server for repository tests and the ApiService that reaches it. before
 * starts the server on a port the system picks, api lazily builds the app's provider chain with
 * the base URL string pointed at that port, and after stops the server. api must therefore be read
 * only after before has run. awaitMain lets tests wait on main-thread callbacks, and contextWith
 * overrides string settings.
 */
package backend

import android.app.Application
import android.content.Context
import android.content.ContextWrapper
import android.content.res.Resources
import android.os.Looper
import app.di.AppContextModule
import androidx.test.core.app.ApplicationProvider
import api.ApiService
import app.common.PreferencesStore
import app.di.ApiServiceModule
import app.di.ApiServiceProvider
import app.di.GsonProvider
import app.di.CachingClientProvider
import app.di.HttpCacheProvider
import app.di.NetworkModule
import app.di.RetrofitModule
import app.di.RetrofitProvider
import com.bf1.R
import com.sun.net.httpserver.HttpServer
import org.junit.rules.ExternalResource
import org.robolectric.Shadows.shadowOf
import server.BackendServer
import java.io.File
import javax.inject.Provider

/**
 * Starts the backend stand-in on a free port and builds the ApiService as the app's providers do,
 * with the base URL setting pointed at that port.
 */
class BackendRule : ExternalResource() {
    /**
     * Set in before; reading it any earlier throws.
     */
    lateinit var server: HttpServer
    val app: Application get() = ApplicationProvider.getApplicationContext()

    override fun before() {
        // Port 0 lets the system choose a free port, which is read back later from server.address.
        server = BackendServer.start(0, File("stubs/backend-data.json"))
    }

    override fun after() = server.stop(0)

    /** The ApiService provider chain of the app component, over a context whose base URL is this server's. */
    val api: Provider<ApiService> by lazy {
        // The trailing slash is kept because Retrofit requires a base URL to end with one.
        val context = contextWith(mapOf(R.string.backend_base_url to "http://127.0.0.1:${server.address.port}/"))
        val network = NetworkModule()
        val gson = GsonProvider.create(network)
        val client = CachingClientProvider.create(network, HttpCacheProvider.create(network) { app })
        val prefs = AppContextModule().provideSharedPreferences(app)
        // Only Retrofit gets the wrapped context, while the cache and preferences use the real
        // application.
        val retrofit = RetrofitProvider.create(RetrofitModule(), client, gson, { context }, { PreferencesStore(prefs, gson.get()) })
        ApiServiceProvider.create(ApiServiceModule(), retrofit)
    }

    /** Runs the main looper until the condition holds (callbacks arrive on the main thread). */
    fun awaitMain(condition: () -> Boolean) {
        // Ten seconds at most; past that, check fails the test with an IllegalStateException.
        val end = System.currentTimeMillis() + 10_000
        while (!condition()) {
            check(System.currentTimeMillis() < end) { "timed out" }
            Thread.sleep(10)
            // Idling runs the callbacks that the responses posted to the main looper.
            shadowOf(Looper.getMainLooper()).idle()
        }
    }
}

/** The application, with some string settings replaced. */
fun contextWith(strings: Map<Int, String>): Context {
    val app: Application = ApplicationProvider.getApplicationContext()
    val base = app.resources
    @Suppress("DEPRECATION")
    val res = object : Resources(base.assets, base.displayMetrics, base.configuration) {
        // Ids absent from the map fall through to the real resources, so only the listed settings
        // change.
        override fun getString(id: Int): String = strings[id] ?: super.getString(id)
    }
    return object : ContextWrapper(app) {
        /**
         * Only getResources is overridden; every other call goes to the application.
         */
        override fun getResources(): Resources = res
    }
}
