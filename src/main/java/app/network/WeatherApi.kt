/*
 * Declares two weather calls by latitude and longitude, and builds their implementation from a
 * builder the caller supplies. Both calls send metric units unless a caller passes another value.
 */
package app.network

import com.bf1.weather.domain.model.CurrentWeatherResponse
import com.bf1.weather.domain.model.ForecastResponse
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.http.GET
import retrofit2.http.Query

/** The weather service (OpenWeatherMap 2.5): current weather and 5-day / 3-hour forecast by position. */
interface WeatherApi {
    @GET("data/2.5/weather")
    suspend fun getCurrentWeather(
        @Query("lat") lat: Double,
        @Query("lon") lon: Double,
        @Query("units") units: String = UNITS
    ): CurrentWeatherResponse

    @GET("data/2.5/forecast")
    suspend fun getForecast(
        @Query("lat") lat: Double,
        @Query("lon") lon: Double,
        @Query("units") units: String = UNITS
    ): ForecastResponse

    /**
     * create adds a Gson converter so JSON bodies become the response types; Retrofit requires
     * baseUrl to end in a slash for the relative paths above to resolve under it.
     */
    companion object {
        const val UNITS = "metric"

        /** The API at [baseUrl] (the resource weather_api_base_url), over [builder]'s client. */
        @JvmStatic
        fun create(builder: Retrofit.Builder, baseUrl: String): WeatherApi = builder
            .baseUrl(baseUrl)
            .addConverterFactory(GsonConverterFactory.create())
            .build()
            .create(WeatherApi::class.java)
    }
}
