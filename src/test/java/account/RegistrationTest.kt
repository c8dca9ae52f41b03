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

/** The account itself (201, 409, 422) is tested in backend.AccountRepositoriesTest. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class RegistrationTest {
    @get:Rule
    val rule = AccountRule()

    /** Built as RegistrationViewModelProvider does, over the repository of RegistrationRepositoryProvider. */
    private val vm by lazy {
        RegistrationViewModel(rule.app.resources, rule.userPreferences,
            RegistrationRepositoryProvider.create({ rule.app.resources }, rule.api).get())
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
