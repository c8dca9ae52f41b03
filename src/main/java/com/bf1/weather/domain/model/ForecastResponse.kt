/*
 * Gson model of a forecast reply with city, count, message and ListItem list; cod is a String
 * here.
 */
package com.bf1.weather.domain.model

import com.google.gson.annotations.SerializedName

class ForecastResponse(
    @field:SerializedName("city") val city: City?,
    @field:SerializedName("cnt") val cnt: Int?,
    @field:SerializedName("cod") val cod: String?,
    @field:SerializedName("message") val message: Double?,
    @field:SerializedName("list") val list: List<ListItem?>?
)
