/*
 * Reduces a place's fetched or stored forecast to one step per calendar day.
 */
package weatherdomain

import com.bf1.weather.domain.model.ListItem
import weatherrepo.ForecastRepository

/** The forecast of a place by day: one step per day, the one nearest noon. */
class WeatherDetailRepository(private val forecastRepository: ForecastRepository) {

    class DailyForecast(val city: String?, val days: List<ListItem>)

    suspend fun getDailyForecast(lat: Double, lon: Double): DailyForecast {
        val forecast = forecastRepository.getForecast(lat, lon)
        /**
         * Steps without dtTxt are dropped first, so the !! calls never meet null. Example: a day
         * with steps at 09:00, 12:00 and 15:00 has distances 3, 0 and 3, and keeps 12:00. With
         * only 09:00 and 15:00 the distances tie, and minByOrNull keeps the earlier step.
         */
        val days = forecast.items.orEmpty()
            .filter { it.dtTxt != null }
            .groupBy { it.dtTxt!!.substringBefore(" ") }
            .values
            .map { steps -> steps.minByOrNull { Math.abs(hour(it) - 12) }!! }
        return DailyForecast(forecast.city, days)
    }

    private fun hour(item: ListItem): Int = item.dtTxt!!.substringAfter(" ").substringBefore(":").toInt()
}
