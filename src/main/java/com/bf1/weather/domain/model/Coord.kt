package com.bf1.weather.domain.model

import com.google.gson.annotations.Expose as a_2
import com.google.gson.annotations.SerializedName as c_2

/**
 * Both parameters are Double, so swapping lon and lat in a positional call still compiles.
 */
class Coord(
    @field:a_2 @field:c_2("lon") val lon: Double?,
    @field:a_2 @field:c_2("lat") val lat: Double?
)
