package forecast

import com.bf1.weather.domain.model.WeatherItem

/** What the current-weather card shows: its place, colour, temperatures and sky. */
data class WeatherSummary(
    val city: String?,
    val color: Int,
    val temperatureRange: TemperatureRange,
    val weatherItem: WeatherItem?
)
