/*
 * Gson-mapped search match entry carrying the matched value, its match level, a full-highlight
 * flag and the matched words, each nullable.
 */
package com.bf1.weather.domain.model

import com.google.gson.annotations.SerializedName

class Name(
    @field:SerializedName("matchLevel") val matchLevel: String? = null,
    @field:SerializedName("fullyHighlighted") val fullyHighlighted: Boolean? = null,
    @field:SerializedName("value") val value: String? = null,
    @field:SerializedName("matchedWords") val matchedWords: List<String?>? = null
)
