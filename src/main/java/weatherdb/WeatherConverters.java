/*
 * Room type converters that store the entities' list fields as a string column through
 * WeatherListJson and read them back. A null list or string maps straight to null, so
 * WeatherListJson never receives null.
 */
package weatherdb;

import androidx.room.TypeConverter;

import com.bf1.weather.domain.model.ListItem;
import com.bf1.weather.domain.model.WeatherItem;

import java.util.List;

import weather.json.WeatherListJson;

/** Room columns that hold lists, stored as JSON by WeatherListJson. */
public class WeatherConverters {
    @TypeConverter
    public static String fromListItems(List<ListItem> items) {
        return items == null ? null : WeatherListJson.serializeListItems(items);
    }

    @TypeConverter
    public static List<ListItem> toListItems(String json) {
        return json == null ? null : WeatherListJson.deserializeListItems(json);
    }

    /**
     * Serves CityWeatherEntity.weather; the ListItem pair above serves ForecastEntity.items.
     */
    @TypeConverter
    public static String fromWeatherItems(List<WeatherItem> items) {
        return items == null ? null : WeatherListJson.serializeWeatherItems(items);
    }

    @TypeConverter
    public static List<WeatherItem> toWeatherItems(String json) {
        return json == null ? null : WeatherListJson.deserializeWeatherItems(json);
    }
}
