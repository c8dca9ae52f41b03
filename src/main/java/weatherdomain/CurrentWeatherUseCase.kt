/*
 * Turns a place's current weather into WeatherUiState values on a LiveData: first a loading state
 * with no summary, then a finished state holding a summary built from the weather.
 */
package weatherdomain

import androidx.lifecycle.LiveData
import androidx.lifecycle.liveData
import com.bf1.weather.domain.model.ListItem
import com.bf1.weather.domain.model.Main
import forecast.TemperatureRange
import forecast.WeatherSummary
import retrofit2.HttpException
import state.WeatherUiState
import weatherrepo.WeatherForecastUseCase
import java.io.IOException

/** The current-weather card of a place: hidden while loading and when nothing could be had. */
class CurrentWeatherUseCase(private val weatherForecastUseCase: WeatherForecastUseCase) {

    data class WeatherRequest(val lat: Double, val lon: Double)

    fun getWeather(request: WeatherRequest): LiveData<WeatherUiState> = liveData {
        emit(WeatherUiState(true, null))
        val weather = try {
            weatherForecastUseCase.getCurrentWeather(request.lat, request.lon)
        } catch (e: IOException) {
            // Reached only when the fetch failed and nothing was kept for the place. The block
            // ends here, so the last emitted value stays the loading one with no summary.
            return@liveData
        } catch (e: HttpException) {
            return@liveData
        }
        val range = TemperatureRange(Main.degrees(weather.tempMax), Main.degrees(weather.tempMin))
        /**
         * Only the first weather item is used; a null or empty list gives null.
         */
        val summary = WeatherSummary(
            weather.name, ListItem.temperatureColor(weather.temp), range, weather.weather?.firstOrNull()
        )
        emit(WeatherUiState(false, summary))
    }
}
