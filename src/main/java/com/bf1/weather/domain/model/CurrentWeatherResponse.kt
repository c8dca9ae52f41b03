/*
 * Gson model of a current-weather JSON reply, nesting Main, Clouds, Sys, Coord, WeatherItem and
 * Wind objects. Every property defaults to null, so missing keys stay null.
 */
package com.bf1.weather.domain.model

import com.google.gson.annotations.SerializedName

class CurrentWeatherResponse(
	@field:SerializedName("visibility") val visibility: Int? = null,
	@field:SerializedName("timezone") val timezone: Int? = null,
	@field:SerializedName("main") val main: Main? = null,
	@field:SerializedName("clouds") val clouds: Clouds? = null,
	@field:SerializedName("sys") val sys: Sys? = null,
	@field:SerializedName("dt") val dt: Int? = null,
	@field:SerializedName("coord") val coord: Coord? = null,
	@field:SerializedName("weather") val weather: List<WeatherItem?>? = null,
	@field:SerializedName("name") val name: String? = null,
	@field:SerializedName("cod") val cod: Int? = null,
	@field:SerializedName("id") val id: Int? = null,
	@field:SerializedName("base") val base: String? = null,
	@field:SerializedName("wind") val wind: Wind? = null
)
