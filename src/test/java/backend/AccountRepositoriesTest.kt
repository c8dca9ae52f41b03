package backend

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
import subscriptiondetails.SubscriptionDetailsRepositoryProvider
import java.util.Calendar

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class AccountRepositoriesTest {
    @get:Rule
    val backend = BackendRule()

    private val login by lazy { LoginRepositoryProvider.create(backend.api).get() }

    @Test
    fun knownPhoneLogsInWithItsUserAndActiveSubscription() {
        val response = runBlocking { login.loginUser("22670000001").first() }!!
        assertEquals(1, response.user!!.id)
        assertEquals("awa@example.com", response.user!!.email)
        assertEquals(1, response.user_subscription_infos!!.active)
    }

    @Test
    fun unknownPhoneGivesNoLogin() {
        assertNull(runBlocking { login.loginUser("22670000009").first() })
    }

    @Test
    fun unreachableBackendGivesNoLogin() {
        val repository = login
        backend.server.stop(0)
        assertNull(runBlocking { repository.loginUser("22670000001").first() })
    }

    @Test
    fun subscriptionDetailsComeWithTheirExpirationDate() {
        val repository = SubscriptionDetailsRepositoryProvider.create(backend.api).get()
        val details = runBlocking { repository.getUserSubscriptionDetails(1, "google_play").first() }!!
        assertEquals("bf1_monthly", details.sku)
        assertEquals(2099, Calendar.getInstance().apply { time = details.expiration_date }.get(Calendar.YEAR))
        assertNull(runBlocking { repository.getUserSubscriptionDetails(3, "google_play").first() })
    }
}
