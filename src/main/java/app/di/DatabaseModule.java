/*
 * Builds the Room database behind WeatherDatabase in the file weather.db and reads both DAOs off
 * the database passed in. Each call to provideWeatherDatabase builds a new database object over
 * that same file. The builder does not allow main-thread queries, so Room rejects DAO calls made
 * on the main thread.
 */
package app.di;

import android.content.Context;

import androidx.room.Room;

import com.bf1.weather.db.WeatherDatabase;

import weatherdb.CityDao;
import weatherdb.ForecastDao;
import weatherdb.WeatherRoomDatabase;

/**
 * The weather database (Room, file weather.db) and its DAOs.
 */
public class DatabaseModule {
  public WeatherDatabase provideWeatherDatabase(Context context) {
    return Room.databaseBuilder(context, WeatherRoomDatabase.class, "weather.db").build();
  }

  public CityDao provideCityDao(WeatherDatabase database) {
    return database.getCityDao();
  }

  public ForecastDao provideForecastDao(WeatherDatabase database) {
    return database.getForecastDao();
  }
}
