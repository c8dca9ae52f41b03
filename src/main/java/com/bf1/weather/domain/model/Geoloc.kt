package com.bf1.weather.domain.model

import com.google.gson.annotations.SerializedName as c_2

/**
 * Both default to null; lng precedes lat, matching Coord's lon-then-lat order.
 */
class Geoloc(
	@field:c_2("lng") val lng: Double? = null,
	@field:c_2("lat") val lat: Double? = null
)
