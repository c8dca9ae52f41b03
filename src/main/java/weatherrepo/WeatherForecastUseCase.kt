/*
 * Fetches a place's current weather, keeps it through CityRepository under the given lat and lon,
 * and returns it. When the fetch fails with an IO or HTTP error, it returns the row kept for those
 * coordinates, or rethrows when there is none.
 */
package weatherrepo

import retrofit2.HttpException
import weatherdata.CityRepository
import weatherdata.WeatherRepository
import weatherdb.CityWeatherEntity
import java.io.IOException

/**
 * The current weather of a place: fetched and kept; when the fetch fails, the one kept for that
 * place, if any.
 */
class WeatherForecastUseCase(
    private val weatherRepository: WeatherRepository,
    private val cityRepository: CityRepository
) {
    suspend fun getCurrentWeather(lat: Double, lon: Double): CityWeatherEntity {
        val response = try {
            weatherRepository.getCurrentWeather(lat, lon)
        } catch (e: IOException) {
            return cityRepository.find(lat, lon) ?: throw e
        } catch (e: HttpException) {
            return cityRepository.find(lat, lon) ?: throw e
        }
        val main = response.main
        // Stored under the requested coordinates, so the fallback lookup for the same request
        // finds it under the same key.
        val weather = CityWeatherEntity(
            lat, lon, response.name, main?.temp, main?.tempMin, main?.tempMax, response.weather?.filterNotNull()
        )
        cityRepository.save(weather)
        return weather
    }
}
