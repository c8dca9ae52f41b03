/*
 * Fetches a place's forecast, saves it as the one stored ForecastEntity and returns it. On an IO
 * or HTTP failure it returns the stored row instead, but only if that row was saved for the same
 * coordinates.
 */
package weatherrepo

import forecastdata.ForecastLocalDataSource
import forecastdata.ForecastRemoteDataSource
import retrofit2.HttpException
import weatherdb.ForecastEntity
import java.io.IOException

/**
 * The forecast of a place: fetched and stored; when the fetch fails, the stored one of the same
 * place, if any.
 */
class ForecastRepository(
    private val remote: ForecastRemoteDataSource,
    private val local: ForecastLocalDataSource
) {
    suspend fun getForecast(lat: Double, lon: Double): ForecastEntity {
        val response = try {
            remote.getForecast(lat, lon)
        } catch (e: IOException) {
            return storedOrThrow(lat, lon, e)
        } catch (e: HttpException) {
            return storedOrThrow(lat, lon, e)
        }
        // Null list entries are dropped. city and items stay null when the response has none.
        val forecast = ForecastEntity(
            ForecastEntity.CURRENT, response.city?.name, lat, lon, response.list?.filterNotNull()
        )
        local.saveForecast(forecast)
        return forecast
    }

    private suspend fun storedOrThrow(lat: Double, lon: Double, e: Exception): ForecastEntity {
        val stored = local.findForecast()
        // The doubles are compared exactly. A row kept for any other place is ignored, and the
        // caught exception is rethrown.
        if (stored != null && stored.lat == lat && stored.lon == lon) return stored
        throw e
    }
}
