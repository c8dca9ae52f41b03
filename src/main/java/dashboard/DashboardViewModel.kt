/*
 * Loads the dashboard along two paths. Setting request switches uiState to the current-weather use
 * case for the new place, while a coroutine fetches the daily forecast and writes viewState.
 */
package dashboard

import android.content.SharedPreferences
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.switchMap
import androidx.lifecycle.viewModelScope
import app.common.UserPreferences
import kotlinx.coroutines.launch
import retrofit2.HttpException
import state.WeatherUiState
import weatherdomain.CurrentWeatherUseCase
import weatherdomain.WeatherDetailRepository
import java.io.IOException

/**
 * The weather dashboard of the saved place (preferences "lat"/"lon", written by the city search;
 * a default place when none is saved): the current-weather card and one card per day.
 */
class DashboardViewModel(
    private val weatherDetailRepository: WeatherDetailRepository,
    private val currentWeatherUseCase: CurrentWeatherUseCase,
    private val preferences: SharedPreferences,
    private val userPreferences: UserPreferences
) : ViewModel() {

    private val request = MutableLiveData<CurrentWeatherUseCase.WeatherRequest>()

    /**
     * switchMap drops the previous use-case stream each time request changes, and does no work
     * until uiState is observed.
     */
    val uiState: LiveData<WeatherUiState> = request.switchMap { currentWeatherUseCase.getWeather(it) }

    val viewState = MutableLiveData<DashboardViewState>()

    fun load() {
        // Coordinates are stored as strings. A missing or unparsable value, such as "abc", falls
        // back to the default.
        val lat = preferences.getString("lat", null)?.toDoubleOrNull() ?: DEFAULT_LAT
        val lon = preferences.getString("lon", null)?.toDoubleOrNull() ?: DEFAULT_LON
        request.value = CurrentWeatherUseCase.WeatherRequest(lat, lon)
        // The loading state keeps the previous title, so the header stays filled during a reload,
        // while the days are cleared.
        viewState.value = DashboardViewState(true, viewState.value?.title, emptyList(), false)
        // viewModelScope runs on the main thread, so setting value here is allowed, and the work
        // is cancelled when the view model is cleared.
        viewModelScope.launch {
            viewState.value = try {
                val daily = weatherDetailRepository.getDailyForecast(lat, lon)
                DashboardViewState(false, daily.city, daily.days, false)
            } catch (e: IOException) {
                DashboardViewState(false, null, emptyList(), true)
            } catch (e: HttpException) {
                DashboardViewState(false, null, emptyList(), true)
            }
        }
    }

    companion object {
        /** Ouagadougou, shown until a city is picked. */
        const val DEFAULT_LAT = 12.3714
        const val DEFAULT_LON = -1.5197
    }
}
