package com.bf1.weather.domain.model

import com.google.gson.annotations.SerializedName as c_2

/**
 * Both parts default to null and can be absent independently of each other.
 */
class HighlightResult(
	@field:c_2("country") val country: Country? = null,
	@field:c_2("name") val name: Name? = null
)
