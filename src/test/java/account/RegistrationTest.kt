/*
 * Robolectric test of the registration form, reached by signing in with a number the backend does
 * not know. It checks each field's error text, then a valid submit that stores the user and goes
 * to subscription.
 */
package account

import com.bf1.AppRule
import com.bf1.R
import com.google.android.material.textfield.TextInputLayout
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The backend's refusals of a taken phone or e-mail are tested in backend.AccountRepositoriesTest. */
@RunWith(RobolectricTestRunner::class)
class RegistrationTest {
    @get:Rule
    val rule = AppRule()

    /**
     * The order matches the texts passed to register and the list that errors returns.
     */
    private val fields = listOf(R.id.lastName, R.id.firstName, R.id.email)

    private fun register(vararg texts: String) {
        // zip stops at the shorter list, so passing fewer texts leaves the later fields as they
        // are.
        fields.zip(texts).forEach { (id, text) -> rule.view<TextInputLayout>(id).editText!!.setText(text) }
        rule.tap(R.id.buttonRegister)
    }

    /**
     * A field with no error reads as an empty string.
     */
    private fun errors() = fields.map { rule.view<TextInputLayout>(it).error?.toString().orEmpty() }

    @Test
    fun anUnknownNumberRegisters_namesAndEmailChecked_thenSubscribes_andBackStaysOnTheForm() {
        rule.remoteConfig("apply_geographical_restriction" to false)
        rule.start()
        rule.signIn("70000009", to = R.id.navigation_phone_registration)
        val noLastName = rule.app.getString(R.string.pprovide_a_valid_last_name)
        val noFirstName = rule.app.getString(R.string.pprovide_a_valid_first_name)
        val noEmail = rule.app.getString(R.string.pprovide_a_valid_email)
        register("", "", "")
        assertEquals(listOf(noLastName, noFirstName, noEmail), errors())
        // An e-mail ending in a bare domain, as here, is refused while the names now pass.
        register("Zongo", "Ali", "ali@example")
        assertEquals(listOf("", "", noEmail), errors())
        assertEquals(R.id.navigation_phone_registration, rule.destination)

        register("Zongo", "Ali", "ali@example.com")
        rule.await { rule.destination == R.id.navigation_subscription }
        // The stored number is 226 followed by the typed digits.
        assertEquals("22670000009", rule.userPreferences.getUser()!!.phoneNumber)
        // Back from subscription returns to the form, not to the code screen.
        rule.back()
        assertEquals(R.id.navigation_phone_registration, rule.destination)
    }
}
