/*
 * Scenario tests of the app from launch, each built on AppRule. The Remote Config restriction flag
 * chooses between the introduction and home, links and push extras open post details, and
 * navigation items and Up move between screens. The free-trial reminder and the emission pages
 * must survive activity recreation. Some tests build the activity controller themselves so they
 * can call recreate, then assign rule.activity so the rule's lookups follow the new instance.
 * Pushes are produced by starting the messaging service directly and reading the notifications
 * from the shadow notification manager.
 */
package com.bf1

import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager2.widget.ViewPager2
import app.home.model.AllSelectionModel
import app.home.model.PostCardModel
import app.ui.BaseFragment
import com.bf1.services.MessagingService
import com.bf1.ui.emission.EmissionFragment
import com.bf1.ui.emission.categories.CategoriesFragment
import com.bf1.ui.emission.categories.CategoriesViewModel
import com.bf1.ui.home.HomeFragment
import com.bf1.ui.postdetails.PostDetailsFragment
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.switchmaterial.SwitchMaterial
import com.google.android.material.tabs.TabLayout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import timber.log.Timber
import java.util.concurrent.TimeUnit

/** The app as it starts: the real BF1Application and its component, MainActivity, the stand-ins. */
@RunWith(RobolectricTestRunner::class)
class StartTest {
    @get:Rule
    val rule = AppRule()

    @Test
    fun startShowsTheIntroductionWhileTheRestrictionFlagIsOn() {
        rule.remoteConfig("apply_geographical_restriction" to true)
        rule.start()
        assertEquals(R.id.navigation_app_introduction, rule.destination)
        assertEquals(View.GONE, rule.activity.findViewById<View>(R.id.nav_view).visibility)
    }

    @Test
    fun startGoesHomeWhenTheRestrictionFlagIsOff() {
        rule.remoteConfig("apply_geographical_restriction" to false)
        rule.start()
        assertTrue(rule.app is BF1Application)
        assertEquals(R.id.navigation_home, rule.destination)
        assertTrue((rule.screen as BaseFragment).viewModelFactory is app.di.AppViewModelFactory)
        // Exactly one Timber tree must be planted after start; a second tree would log every line
        // twice.
        assertEquals("each log line is sent once", 1, Timber.treeCount())
    }

    @Test
    fun aPushLinkOpensThatPost_once_evenWhenTheActivityIsRecreated() {
        val intent = Intent(rule.app, MainActivity::class.java)
            .putExtra("url_key", "https://tvchannel.example/post/conseil-des-ministres_101")
        // Built here rather than through rule.start so that recreate can be called on the
        // controller. No remoteConfig call is made, so the shipped settings apply.
        val controller = Robolectric.buildActivity(MainActivity::class.java, intent).setup()
        rule.activity = controller.get()
        rule.idle()
        assertEquals(R.id.navigation_post_details, rule.destination)
        // The post id is the number after the last underscore of the url_key link: ..._101 gives
        // 101.
        assertEquals(101, rule.screen.requireArguments().getInt("postId"))
        assertTrue(rule.screen is PostDetailsFragment)
        // a rotation re-creates the activity: the post is not pushed a second time
        rule.activity = controller.recreate().get()
        rule.idle()
        assertEquals(R.id.navigation_post_details, rule.destination)
        // One pop must succeed and reveal the introduction, so the post sits once on top of the
        // start screen; a second push after recreation would leave another post details
        // underneath.
        assertTrue(rule.navHost.navController.popBackStack())
        assertEquals(R.id.navigation_app_introduction, rule.destination)
    }

    @Test
    fun eachBottomNavigationItemOpensItsScreen() {
        rule.remoteConfig("apply_geographical_restriction" to false)
        rule.start()
        val navView = rule.activity.findViewById<BottomNavigationView>(R.id.nav_view)
        // Walks the menu in order, and the item title is the assertion message so a failure names
        // the tab.
        for (i in 0 until navView.menu.size()) {
            val item = navView.menu.getItem(i)
            rule.tab(item.itemId)
            assertEquals(item.title.toString(), item.itemId, rule.destination)
            assertEquals(View.VISIBLE, navView.visibility)
            if (rule.screen is EmissionFragment) {
                // the categories pages are children of the emission pager, injected from the activity
                rule.await { rule.screen.childFragmentManager.fragments.any { it is CategoriesFragment } }
                val page = rule.screen.childFragmentManager.fragments.first { it is CategoriesFragment }
                assertTrue((page as BaseFragment).viewModelFactory is app.di.AppViewModelFactory)
            }
        }
    }

    @Test
    fun aDueReminderOpensTheFreeTrialSheet_onceAcrossRecreation() {
        rule.remoteConfig("apply_geographical_restriction" to false)
        // Sixteen days back puts the trial past day 15, where the scheduler test expects the sheet
        // that cannot be dismissed.
        rule.userPreferences.setFreeTrialStartTime(System.currentTimeMillis() - TimeUnit.DAYS.toMillis(16))
        // Built without rule.start, and with no intent, so that recreate is available on this
        // controller.
        val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        rule.activity = controller.get()
        // unpaid at start: the subscription check hands over to the scheduler, whose reminder the relay brings
        rule.await { rule.destination == R.id.dialog_free_trial_reminder }
        // After recreation the dialog must still be the destination, without a second copy stacked
        // on it.
        rule.activity = controller.recreate().get()
        rule.idle()
        assertEquals(R.id.dialog_free_trial_reminder, rule.destination)
        // A single pop reaches home, so the sheet was opened once, directly over home.
        rule.navHost.navController.popBackStack()
        assertEquals(R.id.navigation_home, rule.destination)
    }

    private fun push(title: String, url: String) {
        // The push fields reach the service as intent extras, and it is driven through create and
        // startCommand as the system would start it.
        val intent = Intent().putExtra("title", title).putExtra("body", "En direct").putExtra("url", url)
        Robolectric.buildService(MessagingService::class.java, intent).create().startCommand(0, 1)
    }

    @Test
    fun eachPushMessageNotificationOpensItsOwnPost() {
        push("Journal", "https://tvchannel.example/post/journal_102")
        push("Sport", "https://tvchannel.example/post/sport_201")
        val manager = shadowOf(rule.app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager)
        // Notifications are keyed by the standard title extra, and each maps to the intent its
        // content PendingIntent would send.
        val opened = manager.allNotifications.associate {
            it.extras.getString("android.title") to shadowOf(it.contentIntent).savedIntent
        }
        assertEquals(MainActivity::class.java.name, opened["Journal"]!!.component!!.className)
        assertEquals("https://tvchannel.example/post/journal_102", opened["Journal"]!!.getStringExtra("url_key"))
        // Distinct url_key values show that the second notification's intent did not replace the
        // first's.
        assertEquals("https://tvchannel.example/post/sport_201", opened["Sport"]!!.getStringExtra("url_key"))
    }

    @Test
    fun aDynamicLinkOpensThatPost() {
        rule.remoteConfig("apply_geographical_restriction" to false)
        // start(link) sets the link as the intent data; the post's title comes from the backend
        // later, hence the await on the toolbar.
        rule.start("https://tvchannel.example/post/le-journal_102")
        assertEquals(R.id.navigation_post_details, rule.destination)
        val toolbar = rule.view<Toolbar>(R.id.toolbar)
        rule.await { toolbar.title == "Le journal de 20h en replay" }
    }

    @Test
    fun upLeavesAPushedScreenForThePreviousOne() {
        rule.remoteConfig("apply_geographical_restriction" to false)
        rule.start()
        (rule.screen as HomeFragment).onCategoryClick(2, "Sport")
        rule.idle()
        // The home screen's category handler was called directly with id 2, as a category tap
        // would call it, which pushes the all-selection screen.
        assertEquals(R.id.navigation_all_selection, rule.destination)
        assertEquals("Sport", rule.view<Toolbar>(R.id.toolbar).title)
        // Up must be handled by the activity, which returns to the screen below.
        assertTrue(rule.activity.onSupportNavigateUp())
        rule.idle()
        assertEquals(R.id.navigation_home, rule.destination)
    }

    @Test
    fun aboutUsFromTheProfileShowsTheAboutPage() {
        rule.remoteConfig("apply_geographical_restriction" to false)
        rule.start()
        rule.tab(R.id.navigation_public_profile)
        rule.tap(R.id.about_us)
        assertEquals(R.id.navigation_about_us, rule.destination)
        assertTrue(rule.texts.containsAll(listOf(rule.app.getString(R.string.bf1_description), rule.app.getString(R.string.connect_with_us))))
    }

    @Test
    fun theNotificationsTabShowsItsMessage() {
        rule.remoteConfig("apply_geographical_restriction" to false)
        rule.start()
        rule.navHost.navController.navigate(R.id.navigation_notifications)
        rule.idle()
        // The screen must show only the empty-notifications text; the bottom bar stays visible on
        // this destination.
        assertEquals(listOf(rule.app.getString(R.string.aucune_notification)), rule.texts)
        assertEquals(View.VISIBLE, rule.activity.findViewById<View>(R.id.nav_view).visibility)
    }

    @Test
    fun theSecondHomePageShowsTheProgramRowsOfTheServer() {
        rule.remoteConfig("apply_geographical_restriction" to false)
        // The home_page deep link selects the second home page instead of the start destination.
        rule.start("bf1://home_page")
        assertEquals(R.id.navigation_home_page, rule.destination)
        // The list fills once the backend answers; its category models must follow the server's
        // row order.
        rule.await { rule.cards().isNotEmpty() }
        assertEquals(listOf("Journal", "Sport", "Culture"), rule.cards().filterIsInstance<AllSelectionModel>().map { it.categoryName })
        assertTrue(rule.view<TextView>(R.id.breaking_news).text.startsWith("Flash info"))
    }

    @Test
    fun emissionHasOneUpperCasedTabPerActiveCategory_eachPageListingItsPosts() {
        rule.remoteConfig("apply_geographical_restriction" to false)
        rule.start()
        rule.tab(R.id.navigation_emission)
        val tabs = rule.view<TabLayout>(R.id.categoryTabLayout)
        // Tabs appear only after the categories load, one per active category in the served data.
        rule.await { tabs.tabCount == 3 }
        assertEquals(listOf("JOURNAL", "SPORT", "CULTURE"), (0 until 3).map { tabs.getTabAt(it)!!.text.toString() })
        // The resumed page is the one on screen, and lastOrNull picks the newest when the pager
        // keeps older pages alive.
        val page = { rule.screen.childFragmentManager.fragments.lastOrNull { it is CategoriesFragment && it.isResumed } }
        // Maps each card to its post id and category; the result is null while no page is resumed,
        // so the await keeps waiting.
        val cards = { page()?.view?.let { view -> rule.cards(view).map { (it as PostCardModel).let { card -> card.postId to card.categoryName } } } }
        // The first tab's posts must arrive in the served order: 102, then 101.
        rule.await { cards() == listOf(102 to "Journal", 101 to "Journal") }
        tabs.getTabAt(2)!!.select()
        rule.await { cards() == listOf(301 to "Culture") }
        // A late answer for category 1 goes to the activity-scoped view model after the user moved
        // to the third tab, and the visible page must not switch to it.
        ViewModelProvider(rule.activity)[CategoriesViewModel::class.java].onPostsLoaded(1, emptyList())
        rule.idle()
        assertEquals("a late answer for the first page", listOf(301 to "Culture"), cards())
        // After pause, stop, restart and resume, the pager must still be on the third tab, index
        // 2.
        rule.leaveAndReturn()
        assertEquals("the app left and opened again", 2, rule.view<ViewPager2>(R.id.categoryViewPager).currentItem)
    }

    @Test
    fun debugOptionsShowTheStagingSwitchAsStored() {
        rule.remoteConfig("apply_geographical_restriction" to false)
        // Stored before start so the debug screen finds it when it sets up its switch.
        rule.preferencesStore.setStagingEnvironment(true)
        rule.start("bf1://debug_options")
        assertEquals(R.id.navigation_debug_options, rule.destination)
        val switch = rule.view<SwitchMaterial>(R.id.switch_env)
        assertTrue(switch.isChecked)
        // With staging stored, the switch is checked and its label offers the switch to the
        // production environment.
        assertEquals(rule.app.getString(R.string.switch_to_environment, rule.app.getString(R.string.prod_environment)), switch.text)
    }
}
