package account

import android.app.Application
import androidx.appcompat.app.AppCompatActivity
import app.di.RetrofitModule
import app.publicprofile.AuthViewModel
import com.bf1.R
import com.bf1.data.datamodel.authentication.User
import com.bf1.ui.tools.debugoptions.DebugOptionsFragment
import com.google.android.material.switchmaterial.SwitchMaterial
import dagger.android.AndroidInjector
import dagger.android.HasAndroidInjector
import okhttp3.OkHttpClient
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import routing.Router

/** An application whose injector sets the fields a test gives it, as the app's subcomponents do. */
class InjectingApp : Application(), HasAndroidInjector {
    var inject: (Any) -> Unit = {}
    override fun androidInjector() = AndroidInjector<Any> { inject(it) }
}

@RunWith(RobolectricTestRunner::class)
@Config(application = InjectingApp::class)
class ProfileAndDebugTest {
    @get:Rule
    val rule = AccountRule()

    @Test
    fun profileShowsTheStoredUserUntilLogOut() {
        val vm = AuthViewModel(rule.userPreferences)
        vm.refreshUser()
        assertNull(vm.getCurrentUser().value)
        rule.userPreferences.setUser(User("Ouédraogo", "Awa", "awa@example.com", "22670000001"))
        vm.refreshUser()
        assertEquals("Ouédraogo Awa", vm.getCurrentUser().value!!.fullName)
        vm.logOut()
        assertNull(vm.getCurrentUser().value)
        assertNull(rule.userPreferences.getUser())
    }

    @Test
    fun stagingSwitchIsStoredClearsTheUserAndChoosesTheStagingBackend() {
        val restarts = mutableListOf<Unit>()
        rule.userPreferences.setUser(User("Ouédraogo", "Awa"))
        (rule.app as InjectingApp).inject = {
            (it as DebugOptionsFragment).apply {
                preferencesHelper = rule.preferencesStore
                userHelper = rule.userPreferences
                router = object : Router {
                    override fun navigateBack() {}
                    override fun restart() { restarts.add(Unit) }
                }
            }
        }
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val fragment = DebugOptionsFragment()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        val switch = fragment.requireView().findViewById<SwitchMaterial>(R.id.switch_env)
        assertEquals(rule.app.getString(R.string.switch_to_environment, rule.app.getString(R.string.staging_environment)), switch.text)

        switch.performClick()
        assertTrue(rule.preferencesStore.isStagingEnvironment())
        assertNull(rule.userPreferences.getUser())
        assertEquals(1, restarts.size)
        val retrofit = RetrofitModule().provideRetrofit(OkHttpClient(), rule.gson, rule.app, rule.preferencesStore)
        assertEquals(rule.app.getString(R.string.backend_staging_base_url), retrofit.baseUrl().toString())
    }
}
