/*
 * Gson model of a country match with level, value and matched words; every field defaults to null.
 */
package com.bf1.weather.domain.model

import com.google.gson.annotations.SerializedName

class Country(
	@field:SerializedName("matchLevel") val matchLevel: String? = null,
	@field:SerializedName("value") val value: String? = null,
	@field:SerializedName("matchedWords") val matchedWords: List<Any>? = null
)
