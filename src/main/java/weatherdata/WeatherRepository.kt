/*
 * Passes a current-weather request for one latitude and longitude straight to WeatherApi, adding
 * no caching or error handling of its own.
 */
package weatherdata

import app.network.WeatherApi
import com.bf1.weather.domain.model.CurrentWeatherResponse

/** The current weather from the weather service. */
class WeatherRepository(private val weatherApi: WeatherApi) {
    suspend fun getCurrentWeather(lat: Double, lon: Double): CurrentWeatherResponse =
        weatherApi.getCurrentWeather(lat, lon)
}
