package app.model

/** A position chosen by the user, saved for the weather screens. */
data class Coordinates(val latitude: Double, val longitude: Double)
