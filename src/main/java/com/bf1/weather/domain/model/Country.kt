package com.bf1.weather.domain.model

import com.google.gson.annotations.SerializedName as c_2

/**
 * All defaults are null, so Country() builds an entirely empty instance.
 */
class Country(
	@field:c_2("matchLevel") val matchLevel: String? = null,
	@field:c_2("value") val value: String? = null,
	@field:c_2("matchedWords") val matchedWords: List<Any>? = null
)
