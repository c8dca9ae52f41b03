/*
 * save and find run the DAO on the IO dispatcher, so callers may await them from the main thread;
 * find passes the DAO's nullable result through unchanged.
 */
package weatherdata

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import weatherdb.CityDao
import weatherdb.CityWeatherEntity

/** The current weather kept per place (Room). */
class CityRepository(private val cityDao: CityDao) {
    suspend fun save(weather: CityWeatherEntity) = withContext(Dispatchers.IO) { cityDao.insertCityWeather(weather) }

    suspend fun find(lat: Double, lon: Double): CityWeatherEntity? =
        withContext(Dispatchers.IO) { cityDao.findCityWeather(lat, lon) }
}
