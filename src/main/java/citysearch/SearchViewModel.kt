/*
 * Backs the city search: start gives the other start overload a loader that queries the place
 * search and emits one LocationState per request, and pick saves the chosen city's coordinates
 * through saveCoordinatesAsync, setting saved when that emits. Save subscriptions live in
 * disposables until onCleared, and toResultItem turns raw hits into list rows.
 */
package citysearch

import android.content.SharedPreferences
import android.graphics.Typeface
import android.text.SpannableString
import android.text.Spanned
import android.text.style.StyleSpan
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.liveData
import app.location.LocationState
import app.location.LocationViewModel
import app.model.Coordinates
import app.model.SearchResultItem
import app.state.BaseState
import com.bf1.weather.domain.model.HitsItem
import io.reactivex.disposables.CompositeDisposable
import retrofit2.HttpException
import java.io.IOException

/**
 * The city search: looks cities up by name in the place search, and saves the position of the one
 * picked (then [saved] turns true).
 */
class SearchViewModel : LocationViewModel() {

    var isLoading = false
        private set

    val saved = MutableLiveData<Boolean>()

    private val disposables = CompositeDisposable()

    /**
     * The liveData builder runs its block once the returned LiveData is observed, so no request is
     * sent before that.
     */
    fun start(preferences: SharedPreferences, placesApi: PlacesApi) = start(preferences) { params ->
        liveData {
            isLoading = true
            val state = try {
                // Null hits count as none, giving EMPTY rather than ERROR.
                val hits = placesApi.query(mapOf("query" to params.query, "type" to "city")).hits.orEmpty()
                // Hits that toResultItem rejects, for lacking a position or name, are dropped
                // before the EMPTY check.
                val items = hits.filterNotNull().mapNotNull(::toResultItem)
                LocationState.of(items, if (items.isEmpty()) BaseState.Status.EMPTY else BaseState.Status.SUCCESS, null)
            } catch (e: IOException) {
                LocationState.of(emptyList(), BaseState.Status.ERROR, e.message)
            } catch (e: HttpException) {
                LocationState.of(emptyList(), BaseState.Status.ERROR, e.message())
            }
            // Reset before emit, so an observer reacting to the state already reads isLoading as
            // false.
            isLoading = false
            emit(state)
        }
    }

    /**
     * Kept in disposables so onCleared stops a save that is still under way.
     */
    fun pick(item: SearchResultItem) {
        disposables.add(
            saveCoordinatesAsync(Coordinates(item.latitude, item.longitude)).subscribe { _ -> saved.value = true }
        )
    }

    override fun onCleared() = disposables.dispose()

    /** "<em>Par</em>is, France" with the matched words in bold; null for a hit without position. */
    private fun toResultItem(hit: HitsItem): SearchResultItem? {
        // Any missing part of the position returns null, which drops the hit.
        val geoloc = hit.geoloc ?: return null
        val lat = geoloc.lat ?: return null
        val lng = geoloc.lng ?: return null
        val name = hit.highlightResult?.name?.value ?: hit.localeNames?.get("default") ?: return null
        val country = hit.highlightResult?.country?.value ?: hit.country
        val marked = if (country.isNullOrEmpty()) name else "$name, $country"
        val plain = StringBuilder()
        val bold = mutableListOf<IntRange>()
        var rest = marked
        // For "<em>Par</em>is, France": open is 0 and close is 7, "Par" is appended at 0, the
        // range 0..2 is recorded, and rest becomes "is, France", which ends the loop.
        while (true) {
            val open = rest.indexOf("<em>")
            // Searching from open + 1 keeps the close mark after the open one; an unpaired <em>
            // stays in the text.
            val close = rest.indexOf("</em>", open + 1)
            if (open < 0 || close < 0) break
            plain.append(rest, 0, open)
            val start = plain.length
            plain.append(rest, open + 4, close)
            bold.add(start until plain.length)
            rest = rest.substring(close + 5)
        }
        plain.append(rest)
        val text = SpannableString(plain.toString())
        // IntRange.last is inclusive but setSpan's end is exclusive, so 0..2 becomes 0 to 3, which
        // bolds "Par".
        bold.forEach { text.setSpan(StyleSpan(Typeface.BOLD), it.first, it.last + 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE) }
        // Without an objectID, the plain text serves as the id.
        return SearchResultItem(hit.objectID ?: plain.toString(), text, lat, lng)
    }
}
