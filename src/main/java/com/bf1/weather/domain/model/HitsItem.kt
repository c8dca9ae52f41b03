package com.bf1.weather.domain.model

import com.google.gson.annotations.SerializedName

/**
 * One hit of the place search (Algolia Places shape): the place's names by language, its country,
 * its position and the highlighted name and country of the query's match.
 */
class HitsItem(
    @SerializedName("objectID") val objectID: String? = null,
    @SerializedName("locale_names") val localeNames: Map<String, String>? = null,
    @SerializedName("country") val country: String? = null,
    @SerializedName("_geoloc") val geoloc: Geoloc? = null,
    @SerializedName("_highlightResult") val highlightResult: HighlightResult? = null
)
