/*
 * Gson adapter for String that writes null as an empty string and reads null or unreadable values
 * as one, so String fields deserialize non-null.
 */
package com.alnonor.frame.gson

import com.google.gson.TypeAdapter
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter

class StringAdapter : TypeAdapter<String>() {
    override fun write(out: JsonWriter?, value: String?) {
        if (out == null) {
            return
        }
        out.value(if (value == null || value.isEmpty()) "" else value)
    }

    override fun read(reader: JsonReader?): String? {
        if (reader == null) {
            return ""
        }
        try {
            if (reader.peek() == JsonToken.NULL) {
                reader.nextNull()
                return ""
            }
            // Numbers come back as their text, for example 42 as "42"; a boolean, object or array
            // throws and falls to the catch.
            val value: String = reader.nextString()
            return value
        } catch (e: Exception) {
            runCatching { reader.skipValue() }
        }
        return ""
    }
}
