package com.bf1.weather.domain.model

import com.google.gson.annotations.SerializedName as c_2

/**
 * Every field defaults to null, so any subset may be absent.
 */
class Name(
    @field:c_2("matchLevel") val matchLevel: String? = null,
    @field:c_2("fullyHighlighted") val fullyHighlighted: Boolean? = null,
    @field:c_2("value") val value: String? = null,
    @field:c_2("matchedWords") val matchedWords: List<String?>? = null
)
