package com.bf1.weather.domain.model

import com.google.gson.annotations.SerializedName as c_2

/**
 * Every parameter defaults to null, so Kotlin also emits a no-argument constructor.
 */
class CurrentWeatherResponse(
	@field:c_2("visibility") val visibility: Int? = null,
	@field:c_2("timezone") val timezone: Int? = null,
	@field:c_2("main") val main: Main? = null,
	@field:c_2("clouds") val clouds: Clouds? = null,
	@field:c_2("sys") val sys: Sys? = null,
	@field:c_2("dt") val dt: Int? = null,
	@field:c_2("coord") val coord: Coord? = null,
	@field:c_2("weather") val weather: List<WeatherItem?>? = null,
	@field:c_2("name") val name: String? = null,
	@field:c_2("cod") val cod: Int? = null,
	@field:c_2("id") val id: Int? = null,
	@field:c_2("base") val base: String? = null,
	@field:c_2("wind") val wind: Wind? = null
)
