package com.bf1.weather.db

import androidx.room.RoomDatabase
import dao.CityDao
import dao.ForecastDao

/**
 * Each abstract getter is implemented by Room's generated subclass of this database.
 */
abstract class WeatherDatabase : RoomDatabase() {
    abstract fun getWeatherDao(): CityDao
    abstract fun getCityDao(): ForecastDao
}
