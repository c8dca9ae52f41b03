package weatherdb;

import androidx.room.Database;
import androidx.room.TypeConverters;

import com.bf1.weather.db.WeatherDatabase;

/**
 * Room's declaration of WeatherDatabase: room-compiler generates WeatherRoomDatabase_Impl, with
 * the DAOs of WeatherDatabase's getters, from this class at build time.
 */
@Database(entities = {CityWeatherEntity.class, ForecastEntity.class}, version = 1, exportSchema = false)
@TypeConverters(WeatherConverters.class)
public abstract class WeatherRoomDatabase extends WeatherDatabase {
}
