/*
 * Gson model of a longitude and latitude pair, both nullable Doubles.
 */
package com.bf1.weather.domain.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class Coord(
    @field:Expose @field:SerializedName("lon") val lon: Double?,
    @field:Expose @field:SerializedName("lat") val lat: Double?
)
