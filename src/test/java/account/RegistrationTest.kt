package account

import com.bf1.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import registration.RegistrationRepositoryProvider
import registration.RegistrationViewModel

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class RegistrationTest {
    @get:Rule
    val rule = AccountRule()

    /** Built as RegistrationViewModelProvider does, over the repository of RegistrationRepositoryProvider. */
    private val vm by lazy {
        RegistrationViewModel(rule.app.resources, rule.userPreferences,
            RegistrationRepositoryProvider.create({ rule.app.resources }, { rule.api }).get())
    }

    @Test
    fun newAccountIsStoredAndCreated() {
        vm.createAccount("+22670000042", "Zongo", "Aïcha", "aicha@example.com")
        rule.awaitMain { vm.accountCreated.value == true }
        assertEquals("aicha@example.com", rule.userPreferences.getUser()!!.email)
        assertEquals("22670000042", rule.userPreferences.getUser()!!.phoneNumber)
    }

    @Test
    fun knownNumberAndUsedEmailGetTheirMessages() {
        vm.createAccount("+22670000001", "Ouédraogo", "Awa", "new@example.com")
        rule.awaitMain { vm.errorMessage.value != null }
        assertEquals(rule.app.getString(R.string.compte_avec_numero_existe), vm.errorMessage.value)

        vm.createAccount("+22670000043", "Zongo", "Paul", "awa@example.com")
        rule.awaitMain { vm.errorMessage.value != rule.app.getString(R.string.compte_avec_numero_existe) }
        assertEquals(rule.app.getString(R.string.emaile_deja_utilise), vm.errorMessage.value)
        assertNull(rule.userPreferences.getUser())
    }

    @Test
    fun namesAndEmailAreCheckedBeforeAnythingIsSent() {
        vm.createAccount("+22670000044", "", "Awa", "not-an-email")
        assertEquals(rule.app.getString(R.string.pprovide_a_valid_last_name), vm.lastNameError.value)
        assertEquals("", vm.firstNameError.value)
        assertEquals(rule.app.getString(R.string.pprovide_a_valid_email), vm.emailError.value)
        vm.createAccount("+22670000044", "Zongo", "", "")
        assertEquals(rule.app.getString(R.string.pprovide_a_valid_first_name), vm.firstNameError.value)
        assertEquals(rule.app.getString(R.string.pprovide_a_valid_email), vm.emailError.value)
        Thread.sleep(200)
        assertNull(vm.errorMessage.value)
        assertNull(vm.accountCreated.value)
    }
}
