/*
 * Abstract Room database exposing one accessor each for the city and forecast DAOs.
 */
package com.bf1.weather.db

import androidx.room.RoomDatabase
import weatherdb.CityDao
import weatherdb.ForecastDao

abstract class WeatherDatabase : RoomDatabase() {
    abstract fun getCityDao(): CityDao
    abstract fun getForecastDao(): ForecastDao
}
