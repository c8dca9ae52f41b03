/*
 * Gson model pairing optional Country and Name objects, both defaulting to null.
 */
package com.bf1.weather.domain.model

import com.google.gson.annotations.SerializedName

class HighlightResult(
	@field:SerializedName("country") val country: Country? = null,
	@field:SerializedName("name") val name: Name? = null
)
