package com.bf1.weather.domain.model

import com.google.gson.annotations.SerializedName as c_2

/**
 * Both the list and each of its elements may be null.
 */
class SearchResponse(@field:c_2("hits") val hits: List<HitsItem?>? = null)
