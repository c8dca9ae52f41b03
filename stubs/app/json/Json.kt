// Part of the stand-in for the monitoring SDK (service not to be had here): JSON attribute values,
// over Gson.
package app.json

import com.google.gson.JsonArray
import com.google.gson.JsonObject

class JsonMap {
    private val json = JsonObject()
    fun putNumber(key: String, value: Number) = json.addProperty(key, value)
    fun putString(key: String, value: String) = json.addProperty(key, value)
    override fun toString() = json.toString()
}

class JsonList {
    private val json = JsonArray()
    fun addString(value: String) = json.add(value)
    override fun toString() = json.toString()
}
