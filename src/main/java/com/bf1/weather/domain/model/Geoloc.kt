/*
 * Gson model of a coordinate pair under keys "lng" and "lat".
 */
package com.bf1.weather.domain.model

import com.google.gson.annotations.SerializedName

class Geoloc(
	@field:SerializedName("lng") val lng: Double? = null,
	@field:SerializedName("lat") val lat: Double? = null
)
