package com.alnonor.frame.gson

import com.google.gson.TypeAdapter
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter

/**
 * Maps Long without nulls: null writes 0, and a JSON null or unreadable token reads as 0.
 */
class LongAdapter : TypeAdapter<Long>() {
    override fun write(out: JsonWriter?, value: Long?) {
        if (out == null) {
            return
        }
        out.value(if (value == null) {
            0L
        } else {
            value
        })
    }

    override fun read(reader: JsonReader?): Long? {
        if (reader == null) {
            return 0L
        }
        try {
            if (reader.peek() == JsonToken.NULL) {
                reader.nextNull()
                return 0L
            }
            // Fractions such as 1.5, or values beyond Long range, throw and read as 0.
            return reader.nextLong()
        } catch (e: Exception) {
            runCatching { reader.skipValue() }
        }
        return 0L
    }
}
