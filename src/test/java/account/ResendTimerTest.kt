package account

import android.os.Looper
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModel
import app.di.AppViewModelFactory
import com.bf1.R
import com.bf1.ui.authentication.phoneverification.PhoneVerificationViewModel
import com.bf1.ui.authentication.phoneverification.code.PhoneCodeVerificationFragment
import com.google.android.material.button.MaterialButton
import com.google.firebase.auth.PhoneAuthProvider
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import login.LoginRepositoryProvider
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.time.Duration
import javax.inject.Provider

@RunWith(RobolectricTestRunner::class)
@Config(application = InjectingApp::class)
class ResendTimerTest {
    @get:Rule
    val rule = AccountRule()

    @Test
    fun resendWaitsThirtySecondsMoreEachTimeAndStopsAfterFiveWaits() {
        val vm = PhoneVerificationViewModel(rule.app.resources, LoginRepositoryProvider.create(rule.api).get(),
            rule.userPreferences, FirebaseRemoteConfig.getInstance())
        (rule.app as InjectingApp).inject = {
            (it as PhoneCodeVerificationFragment).viewModelFactory = AppViewModelFactory(
                mapOf<Class<out ViewModel>, Provider<ViewModel>>(PhoneVerificationViewModel::class.java to Provider { vm }))
        }
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        vm.startPhoneVerification("+22670000001", activity)
        rule.awaitMain { vm.codeSent.value == true }
        val firstCode = PhoneAuthProvider.lastSentCode
        val fragment = PhoneCodeVerificationFragment()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        val view = fragment.requireView()
        val countDown = view.findViewById<TextView>(R.id.countDownTextView)
        val main = shadowOf(Looper.getMainLooper())

        main.idle()
        assertEquals(rule.app.getString(R.string.wait_before_requesting_new_code, "30s"), countDown.text.toString())
        main.idleFor(Duration.ofSeconds(30))
        assertEquals(rule.app.getString(R.string.renvoyer_code), countDown.text.toString())

        view.findViewById<MaterialButton>(R.id.resendButton).performClick()
        main.idle()
        assertNotEquals("a new code is sent", firstCode, PhoneAuthProvider.lastSentCode)
        assertEquals(rule.app.getString(R.string.wait_before_requesting_new_code, "1mn:0s"), countDown.text.toString())

        repeat(4) {
            main.idleFor(Duration.ofMinutes(3))
            view.findViewById<MaterialButton>(R.id.resendButton).performClick()
        }
        assertEquals(rule.app.getString(R.string.veuillez_reessayer_plutard), countDown.text.toString())
        assertFalse(view.findViewById<MaterialButton>(R.id.confirmButton).isEnabled)
    }
}
