/*
 * Tests the weather screens through an app started on home: the dashboard tab with the current
 * weather and a row per day, a day's detail by hour, the city search, and the fallback when the
 * weather service is stopped. Before each test the geographical restriction is turned off and the
 * app started, so every test begins on home and opens the dashboard itself. openDashboard waits
 * until the load has ended, with days listed or with the failure text as title. rows waits until
 * every item of a list is laid out before reading each row's texts. Changing the saved lat and lon
 * in the default shared preferences changes the place the dashboard loads.
 */
package weather

import android.graphics.Typeface
import android.preference.PreferenceManager
import android.text.Spanned
import android.text.style.StyleSpan
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.widget.SearchView
import androidx.recyclerview.widget.RecyclerView
import com.bf1.AppRule
import com.bf1.R
import com.bf1.collectTexts
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The weather jobs through MainActivity: the dashboard tab, a day's detail, the city search. */
@RunWith(RobolectricTestRunner::class)
class WeatherJobsTest {
    /**
     * JUnit builds a new instance for each test method, so every test gets its own AppRule.
     */
    @get:Rule
    val rule = AppRule()

    @Before
    fun startHome() {
        // With the flag false, start lands on home, where each test then selects the dashboard
        // tab.
        rule.remoteConfig("apply_geographical_restriction" to false)
        rule.start()
    }

    /**
     * A getter, so each use reads the current text, as the waits need.
     */
    private val title get() = rule.view<TextView>(R.id.forecastTitle).text.toString()

    /** The texts of each row of the list [id] of the current screen, once the list shows all its items. */
    private fun rows(id: Int): List<List<String>> {
        val list = rule.view<RecyclerView>(id)
        // Waits until no layout is pending and every adapter item has a child view; reading
        // earlier could miss rows. With no adapter, itemCount is null and never equals childCount,
        // so the wait goes on.
        rule.await { !list.isLayoutRequested && list.childCount == list.adapter?.itemCount }
        // One list of texts per row, in display order. A day row's first text is its day, which
        // the dashboard and detail tests compare.
        return (0 until list.childCount).map { collectTexts(list.getChildAt(it)) }
    }

    /** Selects the dashboard tab and waits for its load to end: the days listed, or the failure (it keeps the title while loading). */
    private fun openDashboard() {
        rule.tab(R.id.navigation_dashboard)
        val failed = rule.app.getString(R.string.weather_load_failed)
        // An empty title means nothing has loaded yet; adapter!! throws if the list has no
        // adapter.
        rule.await { title.isNotEmpty() && (rule.view<RecyclerView>(R.id.recyclerForecast).adapter!!.itemCount > 0 || title == failed) }
    }

    private fun openSearch(): SearchView {
        openDashboard()
        // The search screen is reached from the dashboard's button, hence openDashboard first.
        rule.tap(R.id.fabSearch)
        assertEquals(R.id.navigation_search, rule.destination)
        return rule.view(R.id.searchView)
    }

    @Test
    fun theDashboardShowsTheCurrentWeatherAndOneRowPerDayOfTheDefaultPlace() {
        openDashboard()
        assertEquals("Ouagadougou", title)
        rule.await { rule.view<View>(R.id.lnTemperature).isShown }
        // The second text of the temperature block must look like "31°" or "-2°".
        assertTrue(collectTexts(rule.view(R.id.lnTemperature))[1].matches(Regex("-?\\d+°")))
        val days = rows(R.id.recyclerForecast)
        // Five or six rows, with no day label appearing twice.
        assertTrue(days.size in 5..6)
        assertEquals(days.size, days.map { it[0] }.distinct().size)
    }

    @Test
    fun aDayOpensItsDetail_theHeaderAndTheHoursOfThatDayFromTheStoredForecast() {
        openDashboard()
        // Row 1's texts are read before the click, because the list leaves the screen once the
        // detail opens.
        val day = rows(R.id.recyclerForecast)[1]
        rule.view<RecyclerView>(R.id.recyclerForecast).getChildAt(1).performClick()
        rule.idle()
        assertEquals(R.id.navigation_weather_detail, rule.destination)
        // 0..21 step 3 gives 00:00, 03:00 and so on up to 21:00: eight rows in three-hour steps.
        assertEquals((0..21 step 3).map { "%02d:00".format(it) }, rows(R.id.recyclerViewHourOfDay).map { it[0] })
        // The detail's first text is the clicked day's label.
        assertEquals(day[0], rule.texts[0])
    }

    @Test
    fun aCityPickedInTheSearchIsSaved_andTheDashboardThenShowsThatCity() {
        val field = openSearch()
        // The search view opens expanded, not as an icon.
        assertFalse(field.isIconified)
        assertEquals(rule.app.getString(R.string.weather_search), field.queryHint)
        // true submits the query at once rather than only filling the field.
        field.setQuery("par", true)
        val results = rule.view<RecyclerView>(R.id.recyclerViewSearchResults)
        rule.await { results.adapter!!.itemCount > 0 }
        assertEquals(1, rows(R.id.recyclerViewSearchResults).size)
        val result = results.getChildAt(0)
        val text = ((result as ViewGroup).getChildAt(0) as TextView).text as Spanned
        assertEquals("Paris, France", text.toString())
        val bold = text.getSpans(0, text.length, StyleSpan::class.java).single { it.style == Typeface.BOLD }
        // The single bold span covers the typed "par": positions 0 to 3 of "Paris, France",
        // whatever the case.
        assertEquals(0 to 3, text.getSpanStart(bold) to text.getSpanEnd(bold))
        result.performClick()
        // back on the dashboard, which keeps the former title while it loads the city picked
        rule.await { rule.destination == R.id.navigation_dashboard && title == "Paris" }
        // The picked city's latitude is stored as a string under "lat".
        assertEquals("48.8566", PreferenceManager.getDefaultSharedPreferences(rule.app).getString("lat", null))
    }

    @Test
    fun aSearchWithoutResultShowsTheStatusText() {
        openSearch().setQuery("zzz", true)
        rule.await { rule.app.getString(R.string.search_no_result) in rule.texts }
    }

    @Test
    fun withTheServiceDownTheStoredForecastOfThePlaceIsShown_elseTheFailure() {
        openDashboard()
        val shown = rows(R.id.recyclerForecast)
        // Once the weather service is stopped, loads fail, so the reopened dashboard can only show
        // what was stored for the place.
        rule.weather.stop(0)
        // Going to home and back makes the dashboard load again.
        rule.tab(R.id.navigation_home)
        openDashboard()
        assertEquals("Ouagadougou", title)
        assertEquals(shown, rows(R.id.recyclerForecast))

        // commit writes synchronously, so the next load already reads these coordinates, a place
        // with no stored forecast.
        PreferenceManager.getDefaultSharedPreferences(rule.app).edit().putString("lat", "48.8566").putString("lon", "2.3522").commit()
        rule.tab(R.id.navigation_home)
        openDashboard()
        assertEquals(rule.app.getString(R.string.weather_load_failed), title)
        // On failure the list is hidden, not just left empty.
        assertFalse(rule.view<View>(R.id.recyclerForecast).isShown)
    }
}
