/*
 * Room DAO for city_weather: an insert that replaces any row with the same lat and lon, and a
 * lookup by that exact pair that returns null when no row matches.
 */
package weatherdb;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

/** The current weather kept per place. */
@Dao
public interface CityDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertCityWeather(CityWeatherEntity weather);

    @Query("SELECT * FROM city_weather WHERE lat = :lat AND lon = :lon")
    CityWeatherEntity findCityWeather(double lat, double lon);
}
