/*
 * Runs the account repositories against the local backend server started by BackendRule, through
 * the ApiService chain the rule builds. Repositories are created from their providers and read
 * with runBlocking on the first value of their flow. The registration view model is instead driven
 * by pumping the main looper until an error or a created account appears.
 */
package backend

import app.common.UserPreferences
import app.di.AppContextModule
import com.bf1.R
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import login.LoginRepositoryProvider
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import registration.RegistrationRepositoryProvider
import registration.RegistrationViewModel
import subscriptiondetails.SubscriptionDetailsRepositoryProvider
import java.util.Calendar

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class AccountRepositoriesTest {
    @get:Rule
    val backend = BackendRule()

    /**
     * Lazy, so the repository is built only when a test reads it, after the rule has started the
     * server.
     */
    private val login by lazy { LoginRepositoryProvider.create(backend.api).get() }

    @Test
    fun unreachableBackendGivesNoLogin() {
        // The repository is taken before the server stops, so the failure comes from the request
        // and not from building it.
        val repository = login
        backend.server.stop(0)
        // A failed request must surface as null on the flow, not as an exception.
        assertNull(runBlocking { repository.loginUser("22670000001").first() })
    }

    /** The fall-back of the subscription details when the store cannot answer. */
    @Test
    fun subscriptionDetailsFromTheBackendComeWithTheirExpirationDate() {
        val repository = SubscriptionDetailsRepositoryProvider.create(backend.api).get()
        val details = runBlocking { repository.getUserSubscriptionDetails(1, "google_play").first() }!!
        assertEquals("bf1_monthly", details.sku)
        assertEquals(2024, Calendar.getInstance().apply { time = details.expiration_date }.get(Calendar.YEAR))
        // No subscription details are expected for user 3, and that case yields null rather than
        // throwing.
        assertNull(runBlocking { repository.getUserSubscriptionDetails(3, "google_play").first() })
    }

    @Test
    fun registrationRefusesATakenPhoneOrEmail() {
        val app = backend.app
        val prefs = UserPreferences(AppContextModule().provideSharedPreferences(app), com.google.gson.Gson())
        // Each call builds a fresh repository and view model, so no error from an earlier attempt
        // carries over.
        fun register(phone: String, email: String): String? {
            val repository = RegistrationRepositoryProvider.create({ app.resources }, backend.api).get()
            return RegistrationViewModel(app.resources, prefs, repository).run {
                createAccount(phone, "Zongo", "Ali", email)
                // Waits for either outcome, because the view model reports through LiveData values
                // set on the main thread.
                backend.awaitMain { errorMessage.value != null || accountCreated.value != null }
                errorMessage.value
            }
        }
        val phoneTaken = app.getString(R.string.compte_avec_numero_existe)
        assertEquals(phoneTaken, register("+22670000001", "ali@example.com"))
        // Expected refusals: a number written with a leading 00 is matched against existing
        // accounts, and so is an email typed in upper case.
        assertEquals(phoneTaken, register("0022670000002", "ali@example.com"))
        assertEquals(app.getString(R.string.emaile_deja_utilise), register("+22670000008", "AWA@example.com"))
    }
}
