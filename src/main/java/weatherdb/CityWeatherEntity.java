/*
 * Room row of city_weather, keyed by the lat and lon pair, so a second save for the same
 * coordinates replaces the first under CityDao's REPLACE insert.
 */
package weatherdb;

import androidx.room.Entity;

import com.bf1.weather.domain.model.WeatherItem;

import java.util.List;

/** The last current weather fetched for a place, kept so that a failed fetch can still show it. */
@Entity(tableName = "city_weather", primaryKeys = {"lat", "lon"})
public class CityWeatherEntity {
    public final double lat;
    public final double lon;
    public final String name;
    // The three temperatures are boxed so that a response without main stores null rather than
    // zero.
    public final Double temp;
    public final Double tempMin;
    public final Double tempMax;
    public final List<WeatherItem> weather;

    public CityWeatherEntity(double lat, double lon, String name, Double temp, Double tempMin,
            Double tempMax, List<WeatherItem> weather) {
        this.lat = lat;
        this.lon = lon;
        this.name = name;
        this.temp = temp;
        this.tempMin = tempMin;
        this.tempMax = tempMax;
        this.weather = weather;
    }
}
