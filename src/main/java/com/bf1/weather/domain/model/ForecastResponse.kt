package com.bf1.weather.domain.model

import com.google.gson.annotations.SerializedName as c_2

/**
 * There are no defaults here, so every argument must be passed, even as null.
 */
class ForecastResponse(
    @field:c_2("city") val city: City?,
    @field:c_2("cnt") val cnt: Int?,
    @field:c_2("cod") val cod: String?,
    @field:c_2("message") val message: Double?,
    @field:c_2("list") val list: List<ListItem?>?
)
