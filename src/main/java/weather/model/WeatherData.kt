package weather.model

/** Weather values a weather data source yields. */
class WeatherData
