/*
 * Gson model of a city with country, coordinates, name and id; each field is nullable, so absent
 * JSON keys become null.
 */
package com.bf1.weather.domain.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class City(
    @field:Expose @field:SerializedName("country") val country: String?,
    @field:Expose @field:SerializedName("coord") val coord: Coord?,
    @field:Expose @field:SerializedName("name") val name: String?,
    @field:Expose @field:SerializedName("id") val id: Int?
)
