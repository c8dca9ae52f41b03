/*
 * Gson target for a "hits" list that may be absent or hold nulls.
 */
package com.bf1.weather.domain.model

import com.google.gson.annotations.SerializedName

class SearchResponse(@field:SerializedName("hits") val hits: List<HitsItem?>? = null)
