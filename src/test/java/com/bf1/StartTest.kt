package com.bf1

import android.app.Application
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.os.Looper
import android.view.View
import androidx.lifecycle.ViewModel
import androidx.navigation.fragment.NavHostFragment
import androidx.test.core.app.ApplicationProvider
import app.common.UserPreferences
import app.emission.EmissionViewModel
import app.publicprofile.AuthViewModel
import app.subscription.SubscriptionViewModel
import app.di.AppContextModule
import app.di.NetworkModule
import app.ui.BaseFragment
import com.bf1.services.MessagingService
import com.bf1.ui.emission.EmissionFragment
import com.bf1.ui.emission.categories.CategoriesFragment
import com.bf1.ui.postdetails.PostDetailsFragment
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.sun.net.httpserver.HttpServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import server.BackendServer
import java.io.File
import java.net.BindException
import java.net.URI
import java.util.concurrent.TimeUnit

/**
 * The app as it starts: the real BF1Application and its component, MainActivity, the backend
 * stand-in on the port of the app's base URL setting.
 */
@RunWith(RobolectricTestRunner::class)
class StartTest {
    private val app: Application get() = ApplicationProvider.getApplicationContext()
    private lateinit var server: HttpServer

    @Before
    fun startServer() {
        val port = URI(app.getString(R.string.backend_base_url)).port
        val end = System.currentTimeMillis() + 30_000
        while (true) {
            try {
                server = BackendServer.start(port, File("stubs/backend-data.json")); return
            } catch (e: BindException) {
                // another build's test may hold the port for a moment
                if (System.currentTimeMillis() > end) throw e
                Thread.sleep(200)
            }
        }
    }

    @After
    fun stopServer() {
        server.stop(0)
        System.clearProperty("bf1.remote.config")
    }

    private fun remoteConfig(restriction: Boolean) {
        val file = File.createTempFile("remote-config", ".properties").apply { deleteOnExit() }
        file.writeText("apply_geographical_restriction=$restriction\n")
        System.setProperty("bf1.remote.config", file.path)
    }

    private fun start(intent: Intent = Intent(app, MainActivity::class.java)): MainActivity =
        Robolectric.buildActivity(MainActivity::class.java, intent).setup().get().also { idle() }

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    private fun await(condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!condition()) {
            check(System.currentTimeMillis() < end) { "timed out" }
            Thread.sleep(10)
            idle()
        }
    }

    private val MainActivity.navHost
        get() = supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
    private val MainActivity.destination get() = navHost.navController.currentDestination?.id
    private val MainActivity.screen get() = navHost.childFragmentManager.primaryNavigationFragment

    @Test
    fun startShowsTheIntroductionWhileTheRestrictionFlagIsOn() {
        remoteConfig(true)
        val activity = start()
        assertEquals(R.id.navigation_app_introduction, activity.destination)
        assertEquals(View.GONE, activity.findViewById<View>(R.id.nav_view).visibility)
    }

    @Test
    fun startGoesHomeWhenTheRestrictionFlagIsOff() {
        remoteConfig(false)
        val activity = start()
        assertTrue(app is BF1Application)
        assertEquals(R.id.navigation_home, activity.destination)
        assertTrue((activity.screen as BaseFragment).viewModelFactory is app.di.AppViewModelFactory)
    }

    @Test
    fun theViewModelFactoryBuildsEveryViewModelOfItsMap() {
        remoteConfig(false)
        val factory = start().viewModelFactory
        listOf(
            com.bf1.ui.home.HomeViewModel::class, notifications.NotificationsViewModel::class,
            com.bf1.ui.emission.categories.CategoriesViewModel::class, com.bf1.ui.home.homepage.HomePageViewModel::class,
            com.bf1.ui.home.allselection.AllSelectionViewModel::class, EmissionViewModel::class,
            AuthViewModel::class, com.bf1.ui.postdetails.PostDetailsViewModel::class,
            dashboard.DashboardViewModel::class, citysearch.SearchViewModel::class,
            weatherdetail.ForecastDetailViewModel::class, com.bf1.ui.postdetails.postcomments.PostCommentsViewModel::class,
            debug.DebugOptionsViewModel::class, com.bf1.ui.authentication.phoneverification.PhoneVerificationViewModel::class,
            registration.RegistrationViewModel::class, SubscriptionViewModel::class,
            ui.subscription.SubscriptionDetailsViewModel::class
        ).forEach { assertTrue(it.isInstance(factory.create(it.java as Class<ViewModel>))) }
    }

    @Test
    fun aPushLinkOpensThatPost() {
        val intent = Intent(app, MainActivity::class.java)
            .putExtra("url_key", "https://tvchannel.example/post/conseil-des-ministres_101")
        val activity = start(intent)
        assertEquals(R.id.navigation_post_details, activity.destination)
        assertEquals(101, activity.screen!!.requireArguments().getInt("postId"))
        assertTrue(activity.screen is PostDetailsFragment)
    }

    @Test
    fun eachBottomNavigationItemOpensItsScreen() {
        remoteConfig(false)
        val activity = start()
        val navView = activity.findViewById<BottomNavigationView>(R.id.nav_view)
        for (i in 0 until navView.menu.size()) {
            val item = navView.menu.getItem(i)
            navView.selectedItemId = item.itemId
            idle()
            assertEquals(item.title.toString(), item.itemId, activity.destination)
            assertEquals(View.VISIBLE, navView.visibility)
            if (activity.screen is EmissionFragment) {
                // the categories pages are children of the emission pager, injected from the activity
                await { activity.screen!!.childFragmentManager.fragments.any { it is CategoriesFragment } }
                val page = activity.screen!!.childFragmentManager.fragments.first { it is CategoriesFragment }
                assertTrue((page as BaseFragment).viewModelFactory is app.di.AppViewModelFactory)
            }
        }
    }

    @Test
    fun aDueReminderOpensTheFreeTrialSheet() {
        remoteConfig(false)
        val prefs = UserPreferences(AppContextModule().provideSharedPreferences(app), NetworkModule().provideGson())
        prefs.setFreeTrialStartTime(System.currentTimeMillis() - TimeUnit.DAYS.toMillis(8))
        val activity = start()
        // unpaid at start: the subscription check hands over to the scheduler, whose reminder the relay brings
        await { activity.destination == R.id.dialog_free_trial_reminder }
    }

    @Test
    fun aPushMessageBuildsItsNotification() {
        val intent = Intent().putExtra("title", "Journal").putExtra("body", "En direct")
            .putExtra("url", "https://tvchannel.example/post/journal_102")
        Robolectric.buildService(MessagingService::class.java, intent).create().startCommand(0, 1)
        val manager = shadowOf(app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager)
        val notification = manager.allNotifications.single()
        assertEquals("Journal", notification.extras.getString("android.title"))
        val opened = shadowOf(notification.contentIntent).savedIntent
        assertEquals(MainActivity::class.java.name, opened.component!!.className)
        assertEquals("https://tvchannel.example/post/journal_102", opened.getStringExtra("url_key"))
    }
}
