package weather

import android.app.Application
import android.content.SharedPreferences
import android.graphics.Typeface
import android.preference.PreferenceManager
import android.text.style.StyleSpan
import android.widget.TextView
import androidx.lifecycle.LiveData
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import androidx.room.Room
import com.bf1.weather.ui.dashboard.DashboardFragment
import org.robolectric.Robolectric
import androidx.test.core.app.ApplicationProvider
import adapters.BindingAdapters
import app.common.UserPreferences
import app.di.NetworkModule
import app.di.RetrofitModule
import app.location.LocationState
import app.network.WeatherApi
import app.params.CoordinateParams
import app.state.BaseState
import citysearch.PlacesApi
import citysearch.SearchViewModel
import citysearch.SearchViewModelFactory
import com.bf1.R
import com.google.gson.Gson
import com.sun.net.httpserver.HttpServer
import dashboard.DashboardViewModel
import dashboard.DashboardViewModelProvider
import dashboard.DashboardViewState
import forecastdata.ForecastLocalDataSourceProvider
import forecastdata.ForecastRemoteDataSourceProvider
import javax.inject.Provider
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import android.os.Looper
import weatherdata.CityRepositoryProvider
import weatherdata.WeatherRepositoryProvider
import weatherdetail.ForecastDetailViewModelProvider
import weatherdomain.CurrentWeatherUseCaseProvider
import weatherdomain.WeatherDetailRepositoryProvider
import weatherdb.WeatherRoomDatabase
import weatherrepo.ForecastRepositoryProvider
import weatherrepo.WeatherForecastUseCaseProvider
import weatherstub.WeatherServer
import java.io.File

/**
 * The weather jobs through the app's view models, repositories, DAOs (Room in memory) and the
 * weather stand-in server started here.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class WeatherJobsTest {
    private lateinit var server: HttpServer
    private lateinit var db: WeatherRoomDatabase
    private lateinit var prefs: SharedPreferences
    private lateinit var baseUrl: String

    @Before
    fun setUp() {
        val context = ApplicationProvider.getApplicationContext<Application>()
        server = WeatherServer.start(0, File("stubs/weather-cities.csv"))
        baseUrl = "http://127.0.0.1:${server.address.port}/"
        db = Room.inMemoryDatabaseBuilder(context, WeatherRoomDatabase::class.java).build()
        prefs = PreferenceManager.getDefaultSharedPreferences(context)
    }

    @After
    fun tearDown() {
        server.stop(0)
        db.close()
    }

    /** The dashboard's view model as DaggerAppComponent joins it. */
    private fun dashboard(): DashboardViewModel {
        val network = NetworkModule()
        val api = WeatherApi.create(RetrofitModule().clientRetrofitBuilder(network.provideDownloadCacheClient()), baseUrl)
        val local = ForecastLocalDataSourceProvider.create { db.getCityDao() }
        val forecast = ForecastRepositoryProvider.create(ForecastRemoteDataSourceProvider.create { api }, local)
        val current = CurrentWeatherUseCaseProvider.create(
            WeatherForecastUseCaseProvider.create(WeatherRepositoryProvider.create { api }, CityRepositoryProvider.create { db.getWeatherDao() })
        )
        return DashboardViewModelProvider.create(
            WeatherDetailRepositoryProvider.create(forecast), current, Provider { prefs }, Provider { UserPreferences(prefs, Gson()) }
        ).get()
    }

    private fun <T> await(data: LiveData<T>, done: (T) -> Boolean): T {
        data.observeForever { }
        val end = System.currentTimeMillis() + 10_000
        while (true) {
            shadowOf(Looper.getMainLooper()).idle()
            val value = data.value
            if (value != null && done(value)) return value
            assertTrue("timed out", System.currentTimeMillis() < end)
            Thread.sleep(20)
        }
    }

    private fun loaded(vm: DashboardViewModel): DashboardViewState {
        vm.load()
        return await(vm.viewState) { !it.isLoading }
    }

    @Test
    fun dashboardShowsTheDefaultPlaceByDay_andTheDetailReadsTheStoredDay() {
        val vm = dashboard()
        val state = loaded(vm)
        assertEquals("Ouagadougou", state.title)
        assertTrue(state.days.size in 5..6)
        assertEquals(state.days.size, state.days.map { it.dtTxt!!.substringBefore(" ") }.distinct().size)
        val card = await(vm.uiState) { !it.isHidden }.summary!!
        assertEquals("Ouagadougou", card.city)
        assertTrue(card.temperatureRange.high.endsWith("°"))

        val detail = ForecastDetailViewModelProvider.create(ForecastLocalDataSourceProvider.create { db.getCityDao() }).get()
        val day = state.days[1]
        val stored = await(detail.hourlyResponse) { true }
        val hours = stored.items!!.filter { it.dtTxt!!.startsWith(day.dtTxt!!.substringBefore(" ")) }
        assertEquals(8, hours.size)
        assertTrue(hours.any { it.dtTxt == day.dtTxt && it.main == day.main })
    }

    @Test
    fun pickingASearchResultSavesItsPosition_andTheDashboardShowsThatCity() {
        val search = SearchViewModelFactory.create().get()
        search.start(prefs, PlacesApi.create(baseUrl))
        search.updateParams(CoordinateParams("par"))
        val found = await(search.location) { true }
        val paris = found.items!!.single()
        assertEquals("Paris, France", paris.text.toString())
        val bold = paris.text.getSpans(0, paris.text.length, StyleSpan::class.java).single()
        assertEquals(Typeface.BOLD, bold.style)
        assertEquals(0 to 3, paris.text.getSpanStart(bold) to paris.text.getSpanEnd(bold))

        search.pick(paris)
        await(search.saved) { it }
        assertEquals("48.8566", prefs.getString("lat", null))
        assertEquals("Paris", loaded(dashboard()).title)
    }

    @Test
    fun aSearchWithoutResultShowsTheStatusText() {
        val search: SearchViewModel = SearchViewModelFactory.create().get()
        search.start(prefs, PlacesApi.create(baseUrl))
        search.updateParams(CoordinateParams("zzz"))
        val state: LocationState = await(search.location) { true }
        assertEquals(BaseState.Status.EMPTY, state.status)
        val status = TextView(ApplicationProvider.getApplicationContext())
        BindingAdapters.bindStatus(status, search)
        assertEquals(status.context.getString(R.string.search_no_result), status.text.toString())
    }

    @Test
    fun withTheServiceDownTheStoredForecastOfThePlaceIsShown_elseTheFailure() {
        val first = loaded(dashboard())
        server.stop(0)
        val again = loaded(dashboard())
        assertFalse(again.failed)
        assertEquals(first.days.map { it.dtTxt to it.main }, again.days.map { it.dtTxt to it.main })

        prefs.edit().putString("lat", "48.8566").putString("lon", "2.3522").commit()
        val other = loaded(dashboard())
        assertTrue(other.failed)
        assertTrue(other.days.isEmpty())
    }

    @Test
    @Config(application = WeatherTestApp::class)
    fun theDashboardScreenShowsTheCardTheTitleAndOneRowPerDay() {
        val vm = dashboard()
        ApplicationProvider.getApplicationContext<WeatherTestApp>().viewModel = { vm }
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        activity.setTheme(R.style.Theme_BF1)
        val fragment = DashboardFragment()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        val days = await(vm.viewState) { !it.isLoading }.days
        val card = await(vm.uiState) { !it.isHidden }.summary!!
        shadowOf(Looper.getMainLooper()).idle()
        val root = fragment.requireView()
        assertEquals(days.size, root.findViewById<RecyclerView>(R.id.recyclerForecast).adapter!!.itemCount)
        assertEquals("Ouagadougou", root.findViewById<TextView>(R.id.forecastTitle).text.toString())
        val maxMin = root.findViewById<android.view.ViewGroup>(R.id.lnTemperature)
        assertEquals(card.temperatureRange.high, (maxMin.getChildAt(1) as TextView).text.toString())
    }
}
