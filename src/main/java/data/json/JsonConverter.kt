/*
 * Null becomes JsonNull, an existing JsonElement is returned as it is, and anything else goes
 * through one shared Gson's toJsonTree.
 */
package data.json

import com.google.gson.Gson
import com.google.gson.JsonElement
import com.google.gson.JsonNull

/** Turns a value of any kind into its JSON element. */
object JsonConverter {
    private val gson = Gson()

    fun toJsonElement(value: Any?): JsonElement =
        if (value == null) JsonNull.INSTANCE else value as? JsonElement ?: gson.toJsonTree(value)
}
