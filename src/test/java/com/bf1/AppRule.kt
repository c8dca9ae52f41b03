/*
 * Runs the whole app for the scenario tests and gives them a small set of user actions. before
 * starts the backend and weather servers on the ports of the app's base URL strings and marks
 * billing unpaid. remoteConfig and backendData may then be called before start, which builds
 * MainActivity and idles the main looper. tap, tab, back, await and the view lookups act on the
 * current navigation screen. after closes the activity, stops the servers and resets the system
 * property, billing state and log trees, so the next test starts fresh.
 */
package com.bf1

import android.app.Application
import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.view.View
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import androidx.test.core.app.ApplicationProvider
import app.common.PreferencesStore
import app.common.UserPreferences
import app.di.AppContextModule
import app.di.NetworkModule
import com.airbnb.epoxy.EpoxyControllerAdapter
import com.airbnb.epoxy.EpoxyModel
import com.airbnb.epoxy.EpoxyRecyclerView
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.revenuecat.purchases.Purchases
import com.sun.net.httpserver.HttpServer
import org.junit.rules.ExternalResource
import org.robolectric.Robolectric
import org.robolectric.android.controller.ActivityController
import org.robolectric.Shadows.shadowOf
import timber.log.Timber
import server.BackendServer
import weatherstub.WeatherServer
import java.io.File
import java.net.BindException
import java.net.URI

/**
 * The app as a user starts it, for the job tests: the backend and weather stand-ins on the ports of
 * the app's base URL settings, Remote Config values of the test, the billing stand-in unpaid, then
 * MainActivity with the real BF1Application, its component and navigation graph.
 */
class AppRule : ExternalResource() {
    val app: Application get() = ApplicationProvider.getApplicationContext()
    lateinit var backend: HttpServer
    lateinit var weather: HttpServer
    /**
     * Set by start; tests that build their own activity controller assign it directly.
     */
    lateinit var activity: MainActivity

    override fun before() {
        backend = serve(R.string.backend_base_url) { BackendServer.start(it, File("stubs/backend-data.json")) }
        weather = serve(R.string.weather_api_base_url) { WeatherServer.start(it, File("stubs/weather-cities.csv")) }
        Purchases.setPurchasedForTest(null)
    }

    override fun after() {
        if (::controller.isInitialized) controller.close() // its screens go with the process: a late answer shows nothing in the next test
        backend.stop(0)
        weather.stop(0)
        // Drops the file that remoteConfig pointed to, so the next test gets the shipped settings.
        System.clearProperty("bf1.remote.config")
        Purchases.setPurchasedForTest(null)
        Timber.uprootAll() // the app's trees go with its process
    }

    /** Starts a stand-in on the port of the app's base URL setting [url]. */
    private fun serve(url: Int, start: (Int) -> HttpServer): HttpServer {
        // The port comes from the configured URL: a setting ending in :8765/ gives 8765.
        val port = URI(app.getString(url)).port
        val end = System.currentTimeMillis() + 30_000
        while (true) {
            try {
                // Returns on the first successful bind. Only BindException is retried, every 200
                // ms for up to 30 seconds.
                return start(port)
            } catch (e: BindException) {
                // another build's test may hold the port for a moment
                if (System.currentTimeMillis() > end) throw e
                Thread.sleep(200)
            }
        }
    }

    /** Serves a copy of the backend's data file changed by [edit] instead of the shipped one. */
    fun backendData(edit: (String) -> String) {
        // The running server is stopped first so that the new one can bind the same port the app's
        // base URL names.
        backend.stop(0)
        val file = File.createTempFile("backend-data", ".json").apply { deleteOnExit() }
        // edit receives the shipped file's full text and returns the text to serve.
        file.writeText(edit(File("stubs/backend-data.json").readText()))
        backend = serve(R.string.backend_base_url) { BackendServer.start(it, file) }
    }

    /** The app's stores over its own preferences, as its component builds them. */
    val userPreferences get() = UserPreferences(AppContextModule().provideSharedPreferences(app), NetworkModule().provideGson())
    /**
     * As with userPreferences, each read gives a new instance over the app's own preferences, so
     * values stored before start are what the app reads.
     */
    val preferencesStore get() = PreferencesStore(AppContextModule().provideSharedPreferences(app), NetworkModule().provideGson())

    /** Remote Config values for this test, in place of the shipped settings file. */
    fun remoteConfig(vararg values: Pair<String, Any>) {
        val file = File.createTempFile("remote-config", ".properties").apply { deleteOnExit() }
        // Each pair becomes a key=value line; apply_geographical_restriction to false gives
        // apply_geographical_restriction=false.
        file.writeText(values.joinToString("\n") { "${it.first}=${it.second}" })
        // Set before start so that the value is already in place when the app starts.
        System.setProperty("bf1.remote.config", file.path)
    }

    /**
     * Assigned only by start, which is why after checks isInitialized: tests that build their own
     * controller leave it unset.
     */
    lateinit var controller: ActivityController<MainActivity>

    fun start(intent: Intent = Intent(app, MainActivity::class.java)): MainActivity =
        Robolectric.buildActivity(MainActivity::class.java, intent).setup().also { controller = it }.get().also { activity = it; idle() }

    /** The app is left for another and opened again: the screen is paused and stopped, its view kept. */
    fun leaveAndReturn() {
        // restart comes between stop and resume, as for a stopped activity brought back; the same
        // instance and views are kept.
        controller.pause().stop().restart().resume()
        idle()
    }

    /** Starts the app on a link, as a dynamic link or a deep link opens it. */
    fun start(link: String) = start(Intent(app, MainActivity::class.java).setData(Uri.parse(link)))

    fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /** Runs the main looper until [condition] holds (the stand-ins answer on other threads). */
    fun await(condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!condition()) {
            // The 10 ms sleep between looper runs gives the server threads time to answer.
            check(System.currentTimeMillis() < end) { "timed out" }
            Thread.sleep(10)
            idle()
        }
    }

    val navHost get() = activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
    val destination get() = navHost.navController.currentDestination?.id
    /**
     * The primary navigation fragment of the host is the screen on display; the !! fails the call
     * if none is set yet.
     */
    val screen: Fragment get() = navHost.childFragmentManager.primaryNavigationFragment!!

    /**
     * The lookup starts at the current screen's view by default; pass root for views outside it,
     * such as a pager's child page.
     */
    fun <T : View> view(id: Int, root: View = screen.requireView()): T = root.findViewById(id)

    /** Taps the view [id] of the current screen and lets the app act on it. */
    fun tap(id: Int, root: View = screen.requireView()) {
        // performClick runs the click listener at once, and idle then runs what it posted, such as
        // a navigation.
        view<View>(id, root).performClick()
        idle()
    }

    /** The system back. */
    fun back() {
        activity.onBackPressedDispatcher.onBackPressed()
        idle()
    }

    /** Selects the bottom navigation item [id]. */
    fun tab(id: Int) {
        // Setting selectedItemId acts like a tap on that item, so the app's own item listener does
        // the navigation.
        activity.findViewById<BottomNavigationView>(R.id.nav_view).selectedItemId = id
        idle()
    }

    /** The texts the current screen shows. */
    val texts get() = collectTexts(screen.requireView())

    /** The Epoxy models of the screen's list (or of the list under [root]). */
    fun cards(root: View = screen.requireView()): List<EpoxyModel<*>> =
        (root.findViewById<EpoxyRecyclerView>(R.id.epoxy_recycler_view).adapter as EpoxyControllerAdapter).copyOfModels
}
