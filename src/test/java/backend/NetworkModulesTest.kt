package backend

import app.common.PreferencesStore
import app.di.AppContextModule
import app.di.NetworkModule
import app.di.RetrofitModule
import com.bf1.R
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class NetworkModulesTest {
    @get:Rule
    val backend = BackendRule()

    @Test
    fun stagingFlagPicksTheStagingBaseUrl() {
        val context = backend.contextWith(mapOf(
            R.string.backend_base_url to "http://127.0.0.1:1/prod/",
            R.string.backend_staging_base_url to "http://127.0.0.1:1/staging/"))
        val network = NetworkModule()
        val store = PreferencesStore(AppContextModule().provideSharedPreferences(backend.app), network.provideGson())
        fun baseUrl() = RetrofitModule().provideRetrofit(network.provideDownloadCacheClient(), network.provideGson(), context, store).baseUrl().toString()
        assertEquals("http://127.0.0.1:1/prod/", baseUrl())
        store.setStagingEnvironment(true)
        assertEquals("http://127.0.0.1:1/staging/", baseUrl())
    }
}
