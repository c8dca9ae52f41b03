package app.params

/** What the city search looks for: the text typed. */
data class CoordinateParams(val query: String)
