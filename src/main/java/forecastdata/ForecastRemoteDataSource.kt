/*
 * Passes the coordinates straight through, so any exception from the API call reaches the caller
 * unchanged.
 */
package forecastdata

import app.network.WeatherApi
import com.bf1.weather.domain.model.ForecastResponse

/** The 5-day forecast from the weather service. */
class ForecastRemoteDataSource(private val weatherApi: WeatherApi) {
    suspend fun getForecast(lat: Double, lon: Double): ForecastResponse = weatherApi.getForecast(lat, lon)
}
