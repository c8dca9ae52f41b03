package app.model

import android.text.SpannableString

/** A place found by the city search: its id, the text of its row and its position. */
data class SearchResultItem(
    val id: String,
    val text: SpannableString,
    val latitude: Double,
    val longitude: Double
)
