/*
 * Every read and write uses the single key ForecastEntity.CURRENT. getForecast returns the DAO's
 * LiveData as it is, while findForecast and saveForecast move their DAO calls onto the IO
 * dispatcher.
 */
package forecastdata

import androidx.lifecycle.LiveData
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import weatherdb.ForecastDao
import weatherdb.ForecastEntity

/** The stored forecast (Room): the last one fetched, which the day detail reads. */
class ForecastLocalDataSource(private val forecastDao: ForecastDao) {
    fun getForecast(): LiveData<ForecastEntity> = forecastDao.getForecast(ForecastEntity.CURRENT)

    suspend fun findForecast(): ForecastEntity? = withContext(Dispatchers.IO) {
        forecastDao.findForecast(ForecastEntity.CURRENT)
    }

    suspend fun saveForecast(forecast: ForecastEntity) = withContext(Dispatchers.IO) {
        forecastDao.insertForecast(forecast)
    }
}
