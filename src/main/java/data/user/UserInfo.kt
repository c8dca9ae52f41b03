/*
 * Models a user as three optional typed fields plus an open map of extra properties, and converts
 * it to and from a Gson JSON object. The extra map never supplies id, name or email, because both
 * directions drop reserved keys from it.
 */
package data.user

import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonParseException
import com.google.gson.JsonParser
import data.json.JsonConverter

/**
 * User information.
 */
data class UserInfo(
    val id: String? = null,
    val name: String? = null,
    val email: String? = null,
    val additionalProperties: Map<String, Any?> = mapOf()
) {

    fun toJson(): JsonElement {
        val jsonObject = JsonObject()
        if (id != null) {
            jsonObject.addProperty("id", id)
        }
        if (name != null) {
            jsonObject.addProperty("name", name)
        }
        if (email != null) {
            jsonObject.addProperty("email", email)
        }
        for ((key, value) in additionalProperties) {
            // Reserved keys are skipped so an extra entry cannot add or overwrite a typed field;
            // with id null and extras {"id":"x"}, the output has no id.
            if (key !in RESERVED_KEYS)
                jsonObject.add(key, JsonConverter.toJsonElement(value))
        }
        return jsonObject
    }

    /** Companion class for [UserInfo] */
    companion object {

        /**
         * A reserved keys list, which contains reserved names.
         *
         * @return reserved keys
         */
        val reservedKeys: Array<String>
            get() = RESERVED_KEYS

        /**
         * Backs reservedKeys; toJson and parse both filter against this list.
         */
        private val RESERVED_KEYS = arrayOf<String>(
                "id",
                "name",
                "email"
        )

        /**
         * Converts Json serialization into its corresponding DataModel representation.
         *
         * @param serializedObject The Json string representation of the DataModel.
         */
        @Throws(JsonParseException::class)
        fun parse(serializedObject: String): UserInfo {
            try {
                // A top-level value that is not an object, such as "[1]", makes asJsonObject throw
                // IllegalStateException, which is rethrown below as JsonParseException.
                val jsonObject = JsonParser.parseString(serializedObject).asJsonObject

                return UserInfo(
                        id = jsonObject.get("id")?.asString,
                name = jsonObject.get("name")?.asString,
                email = jsonObject.get("email")?.asString,
                additionalProperties = buildMap {
                    for (entry in jsonObject.entrySet()) {
                        with(entry) {
                            // Non-reserved values are kept as raw JsonElement, so
                            // {"id":"7","age":3} yields id "7" and extras {"age": 3}.
                            if (key !in reservedKeys)
                                put(key, value)
                        }
                    }
                }
        )
        } catch (exception: IllegalStateException) {
            // Callers see only JsonParseException for the failures caught here.
            throw JsonParseException(exception.message)
        } catch (exception: NumberFormatException) {
            throw JsonParseException(exception.message)
        } catch (exception: UnsupportedOperationException) {
            // A null or an object where id, name or email holds text.
            throw JsonParseException(exception.message)
        }
    }
}
}
