package state

import forecast.WeatherSummary

/** The current-weather card: hidden while there is nothing to show. */
data class WeatherUiState(val isHidden: Boolean, val summary: WeatherSummary?)
