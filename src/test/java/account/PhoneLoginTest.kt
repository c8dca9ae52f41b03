package account

import com.bf1.R
import com.bf1.ui.authentication.phoneverification.PhoneVerificationViewModel
import com.bf1.ui.authentication.phoneverification.PhoneVerificationViewModel.NavigationTarget
import com.google.firebase.auth.PhoneAuthProvider
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import login.LoginRepositoryProvider
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class PhoneLoginTest {
    @get:Rule
    val rule = AccountRule()

    /** Built as PhoneVerificationViewModelProvider does: resources, login repository, user store, remote config. */
    private val vm by lazy {
        PhoneVerificationViewModel(rule.app.resources, LoginRepositoryProvider.create(rule.api).get(),
            rule.userPreferences, FirebaseRemoteConfig.getInstance())
    }

    /** Number -> code sent -> the code typed -> where the code screen goes. */
    private fun signIn(number: String, code: (String) -> String = { it }): NavigationTarget? {
        vm.startPhoneVerification(number, rule.activity)
        rule.awaitMain { vm.codeSent.value == true }
        vm.verifyCode(code(PhoneAuthProvider.lastSentCode!!))
        rule.awaitMain { vm.navigationTarget.value != null || vm.codeError.value != null }
        return vm.navigationTarget.value
    }

    @Test
    fun emptyNumberIsRefused() {
        vm.startPhoneVerification("", rule.activity)
        assertEquals(rule.app.getString(R.string.renseigner_numero_telephone), vm.phoneNumberError.value)
    }

    @Test
    fun wrongCodeIsRejected() {
        assertEquals(null, signIn("+22670000001") { if (it == "000000") "111111" else "000000" })
        assertEquals(rule.app.getString(R.string.code_invalide), vm.codeError.value)
    }

    @Test
    fun activeSubscriptionGoesHomeAndTheUserIsStored() {
        assertEquals(NavigationTarget.HOME_PAGE, signIn("+22670000001"))
        assertEquals("awa@example.com", rule.userPreferences.getUser()!!.email)
    }

    @Test
    fun expiredSubscriptionGoesToTheSubscriptionScreen() {
        assertEquals(NavigationTarget.SUBSCRIPTION_PAGE, signIn("+22670000002"))
    }

    @Test
    fun unknownNumberGoesToRegistration() {
        assertEquals(NavigationTarget.REGISTRATION_PAGE, signIn("+22670000009"))
    }

    @Test
    fun whiteListedNumberLogsInWithoutCodeAndSetsTheBypass() {
        rule.remoteConfig("white_list_phone_number" to "22670000003")
        vm.startPhoneVerification("+22670000003", rule.activity)
        rule.awaitMain { vm.authenticated.value == true }
        assertTrue(rule.userPreferences.isBypassAuthentication())
        assertEquals(null, vm.codeSent.value)
    }
}
