/*
 * Robolectric tests of the profile tab and the debug options screen. The first stores a user and
 * follows the tab's entries through sharing, the two web pages and logout. The second flips the
 * staging switch and catches the process exit it triggers. It then checks the stored flag, the
 * cleared user, the restart intent and the base url Retrofit then uses.
 */
package account

import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import app.di.NetworkModule
import app.di.RetrofitModule
import backend.contextWith
import com.bf1.AppRule
import com.bf1.MainActivity
import com.bf1.R
import com.bf1.data.datamodel.authentication.User
import com.google.android.material.switchmaterial.SwitchMaterial
import okhttp3.OkHttpClient
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.security.Permission

@RunWith(RobolectricTestRunner::class)
class ProfileAndDebugTest {
    @get:Rule
    val rule = AppRule()

    private val users get() = rule.userPreferences

    private fun text(id: Int) = rule.view<TextView>(id).text.toString()

    @Test
    fun theProfileShowsTheStoredUser_sharesTheApp_opensTermsAndPrivacy_logsOut_thenOffersToLogIn() {
        rule.remoteConfig("apply_geographical_restriction" to false)
        users.setUser(User("Ouédraogo", "Awa", "awa@example.com", "22670000001"))
        rule.start()
        rule.tab(R.id.navigation_public_profile)
        assertEquals(listOf("Bienvenue Ouédraogo Awa", "Se déconnecter"), listOf(text(R.id.user_full_name), text(R.id.sign_in)))
        // With the restriction flag false, the subscription details entry is hidden.
        assertEquals("the details entry goes with the restriction flag", View.GONE, rule.view<View>(R.id.subscription_details).visibility)

        rule.tap(R.id.share_with_friends)
        // Sharing starts a chooser that wraps an ACTION_SEND intent, read from the shadow
        // application's started activities.
        val chooser = shadowOf(rule.app).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        assertEquals(Intent.ACTION_SEND, chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!.action)
        // Each legal entry opens the web view titled after it, and back returns to the profile.
        for ((entry, title) in listOf(R.id.terms_and_conditions to R.string.terms_and_conditions, R.id.privacy_policy to R.string.privacy_policy)) {
            rule.tap(entry)
            assertEquals(R.id.navigation_web_view, rule.destination)
            assertEquals(rule.app.getString(title), rule.view<Toolbar>(R.id.toolbar).title)
            rule.back()
        }

        // Tapping sign_in while signed in logs out, clears the stored user and turns the button
        // into a login entry.
        rule.tap(R.id.sign_in)
        assertNull(users.getUser())
        assertEquals(listOf(rule.app.getString(R.string.welcome_to_bf1), "Se connecter"), listOf(text(R.id.user_full_name), text(R.id.sign_in)))
        rule.tap(R.id.sign_in)
        assertEquals(R.id.navigation_phone_verification, rule.destination)
    }

    @Test
    fun theStagingSwitchIsStored_clearsTheUser_andRestartsTheAppOnTheStagingBackend() {
        rule.remoteConfig("apply_geographical_restriction" to false)
        users.setUser(User("Ouédraogo", "Awa"))
        // Starts on the debug options screen through a deep link rather than on the home tab.
        rule.start("bf1://debug_options")
        // the restart ends the process: here the test's own security manager stops the exit
        System.setSecurityManager(object : SecurityManager() {
            // Every other permission check passes, so only the exit is refused.
            override fun checkPermission(perm: Permission) {}
            override fun checkExit(status: Int) = throw SecurityException("exit $status")
        })
        try {
            // The thrown SecurityException shows that the click reached the exit call.
            assertThrows(SecurityException::class.java) { rule.view<SwitchMaterial>(R.id.switch_env).performClick() }
        } finally {
            // Reset in finally, so later code runs without this manager even if the click does not
            // throw.
            System.setSecurityManager(null)
        }
        val store = rule.preferencesStore
        assertTrue(store.isStagingEnvironment())
        assertNull(users.getUser())
        val restart = shadowOf(rule.app).nextStartedActivity
        assertEquals(MainActivity::class.java.name, restart.component!!.className)
        // FLAG_ACTIVITY_CLEAR_TASK in the restart intent drops the old task.
        assertTrue(restart.flags and Intent.FLAG_ACTIVITY_CLEAR_TASK != 0)

        rule.start(restart)
        assertEquals(R.id.navigation_home, rule.destination)
        // A context whose staging base url resource is set. The assertion then shows that the
        // stored staging flag made Retrofit pick that resource.
        val context = contextWith(mapOf(R.string.backend_staging_base_url to "http://127.0.0.1:1/staging/"))
        assertEquals("http://127.0.0.1:1/staging/", RetrofitModule().provideRetrofit(OkHttpClient(), NetworkModule().provideGson(), context, store).baseUrl().toString())
    }
}
