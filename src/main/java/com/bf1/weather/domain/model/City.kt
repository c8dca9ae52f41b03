package com.bf1.weather.domain.model

import com.google.gson.annotations.Expose as a_2
import com.google.gson.annotations.SerializedName as c_2

/**
 * Every field is nullable, so callers must handle each one being absent.
 */
class City(
    @field:a_2 @field:c_2("country") val country: String?,
    @field:a_2 @field:c_2("coord") val coord: Coord?,
    @field:a_2 @field:c_2("name") val name: String?,
    @field:a_2 @field:c_2("id") val id: Int?
)
