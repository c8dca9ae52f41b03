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
import android.net.Uri
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.ViewModelProvider
import app.common.PreferencesStore
import app.home.model.AllSelectionModel
import app.home.model.PostCardModel
import com.airbnb.epoxy.EpoxyControllerAdapter
import com.airbnb.epoxy.EpoxyRecyclerView
import com.bf1.ui.home.HomeFragment
import com.bf1.ui.home.HomeViewModel
import com.google.android.material.switchmaterial.SwitchMaterial
import com.google.android.material.tabs.TabLayout
import weatherstub.WeatherServer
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
        server = serve(R.string.backend_base_url) { BackendServer.start(it, File("stubs/backend-data.json")) }
    }

    /** Starts a stand-in on the port of the app's base URL setting [url]. */
    private fun serve(url: Int, start: (Int) -> HttpServer): HttpServer {
        val port = URI(app.getString(url)).port
        val end = System.currentTimeMillis() + 30_000
        while (true) {
            try {
                return start(port)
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

    private fun start(link: String) = start(Intent(app, MainActivity::class.java).setData(Uri.parse(link)))
    private val MainActivity.texts get() = collectTexts(screen!!.requireView())
    private fun MainActivity.cards(root: View = screen!!.requireView()) =
        (root.findViewById<EpoxyRecyclerView>(R.id.epoxy_recycler_view).adapter as EpoxyControllerAdapter).copyOfModels

    @Test
    fun aDynamicLinkOpensThatPost() {
        remoteConfig(false)
        val activity = start("https://tvchannel.example/post/le-journal_102")
        assertEquals(R.id.navigation_post_details, activity.destination)
        val toolbar = activity.screen!!.requireView().findViewById<Toolbar>(R.id.toolbar)
        await { toolbar.title == "Le journal de 20h en replay" }
    }

    @Test
    fun upLeavesAPushedScreenForThePreviousOne() {
        remoteConfig(false)
        val activity = start()
        (activity.screen as HomeFragment).onCategoryClick(2, "Sport")
        idle()
        assertEquals(R.id.navigation_all_selection, activity.destination)
        assertEquals("Sport", activity.screen!!.requireView().findViewById<Toolbar>(R.id.toolbar).title)
        assertTrue(activity.onSupportNavigateUp())
        idle()
        assertEquals(R.id.navigation_home, activity.destination)
    }

    @Test
    fun aboutUsFromTheProfileShowsTheAboutPage() {
        remoteConfig(false)
        val activity = start()
        activity.findViewById<BottomNavigationView>(R.id.nav_view).selectedItemId = R.id.navigation_public_profile
        idle()
        activity.screen!!.requireView().findViewById<View>(R.id.about_us).performClick()
        idle()
        assertEquals(R.id.navigation_about_us, activity.destination)
        assertTrue(activity.texts.containsAll(listOf(app.getString(R.string.bf1_description), app.getString(R.string.connect_with_us))))
    }

    @Test
    fun theNotificationsTabShowsItsMessage() {
        remoteConfig(false)
        val activity = start()
        activity.navHost.navController.navigate(R.id.navigation_notifications)
        idle()
        assertEquals(listOf(app.getString(R.string.aucune_notification)), activity.texts)
        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.nav_view).visibility)
    }

    @Test
    fun theSecondHomePageShowsTheProgramRowsOfTheServer() {
        remoteConfig(false)
        val activity = start("bf1://home_page")
        assertEquals(R.id.navigation_home_page, activity.destination)
        await { activity.cards().isNotEmpty() }
        assertEquals(listOf("Journal", "Sport", "Culture"), activity.cards().filterIsInstance<AllSelectionModel>().map { it.categoryName })
        assertTrue(activity.screen!!.requireView().findViewById<TextView>(R.id.breaking_news).text.startsWith("Flash info"))
    }

    @Test
    fun homeWeatherComesFromTheWeatherService() {
        remoteConfig(false)
        val weather = serve(R.string.weather_api_base_url) { WeatherServer.start(it, File("stubs/weather-cities.csv")) }
        try {
            val activity = start()
            val home = ViewModelProvider(activity, activity.viewModelFactory)[HomeViewModel::class.java]
            home.weatherData.observeForever { }
            home.getWeather(12.3714, -1.5197)
            await { home.weatherData.value?.isHidden == false }
            assertEquals("Ouagadougou", home.weatherData.value!!.summary!!.city)
        } finally {
            weather.stop(0)
        }
    }

    @Test
    fun emissionHasOneUpperCasedTabPerActiveCategory_eachPageListingItsPosts() {
        remoteConfig(false)
        val activity = start()
        activity.findViewById<BottomNavigationView>(R.id.nav_view).selectedItemId = R.id.navigation_emission
        idle()
        val tabs = activity.screen!!.requireView().findViewById<TabLayout>(R.id.categoryTabLayout)
        await { tabs.tabCount == 3 }
        assertEquals(listOf("JOURNAL", "SPORT", "CULTURE"), (0 until 3).map { tabs.getTabAt(it)!!.text.toString() })
        tabs.getTabAt(2)!!.select()
        val page = { activity.screen!!.childFragmentManager.fragments.lastOrNull { it is CategoriesFragment && it.isResumed } }
        // the pages share one posts LiveData: the page shows the previous page's posts until its own arrive
        val cards = { page()?.view?.let { view -> activity.cards(view).map { (it as PostCardModel).let { card -> card.postPosition to card.categoryName } } } }
        await { cards() == listOf(301 to "Culture") }
    }

    @Test
    fun debugOptionsShowTheStagingSwitchAsStored() {
        remoteConfig(false)
        val gson = NetworkModule().provideGson()
        PreferencesStore(AppContextModule().provideSharedPreferences(app), gson).setStagingEnvironment(true)
        val activity = start("bf1://debug_options")
        assertEquals(R.id.navigation_debug_options, activity.destination)
        val switch = activity.screen!!.requireView().findViewById<SwitchMaterial>(R.id.switch_env)
        assertTrue(switch.isChecked)
        assertEquals(app.getString(R.string.switch_to_environment, app.getString(R.string.prod_environment)), switch.text)
    }
}
