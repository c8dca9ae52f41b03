/*
 * Converts lists of ListItem and WeatherItem to and from JSON text using one shared Gson instance.
 * Each deserializer turns a null input into an empty list.
 */
package weather.json

import com.bf1.weather.domain.model.ListItem
import com.bf1.weather.domain.model.WeatherItem
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

object WeatherListJson {
    private val gson: Gson = Gson()

    /**
     * Serialize List of items to string
     */
    @JvmStatic
    fun serializeListItems(objects: List<ListItem?>): String {
        return gson.toJson(objects)
    }

    /**
     * Deserialize string to List<ListItem>
     */
    @JvmStatic
    fun deserializeListItems(json: String?): List<ListItem> {
        // An anonymous TypeToken subclass keeps the element type that erasure would otherwise
        // lose, so Gson builds ListItem objects rather than generic maps.
        return if (json == null) {
            emptyList()
        } else gson.fromJson(json, object : TypeToken<List<ListItem?>?>() {}.type)
    }

    /**
     * Serialize List of items to string
     */
    @JvmStatic
    fun serializeWeatherItems(objects: List<WeatherItem?>): String {
        return gson.toJson(objects)
    }

    /**
     * Deserialize string to List<WeatherItem>
     */
    @JvmStatic
    fun deserializeWeatherItems(json: String?): List<WeatherItem> {
        // Uses the same null handling and TypeToken approach as deserializeListItems, but with
        // WeatherItem elements.
        return if (json == null) {
            emptyList()
        } else gson.fromJson(json, object : TypeToken<List<WeatherItem?>?>() {}.type)
    }
}
