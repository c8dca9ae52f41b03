package forecast

/** The day's highest and lowest temperature, as shown ("31°"). */
data class TemperatureRange(val high: String, val low: String)
