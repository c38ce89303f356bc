package com.alnonor.frame.gson

import com.google.gson.TypeAdapter
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter

/**
 * Maps Double without nulls: a null value writes 0.0, and a JSON null or unreadable token reads as
 * 0.0.
 */
class DoubleAdapter : TypeAdapter<Double>() {
    override fun write(out: JsonWriter?, value: Double?) {
        if (out == null) {
            return
        }
        out.value(if (value == null) {
            0.0
        } else {
            value
        })
    }

    override fun read(reader: JsonReader?): Double? {
        if (reader == null) {
            return 0.0
        }
        try {
            if (reader.peek() == JsonToken.NULL) {
                reader.nextNull()
                return 0.0
            }
            // Numeric strings such as "1.5" are also accepted.
            return reader.nextDouble()
        } catch (e: Exception) {
            runCatching { reader.skipValue() }
        }
        return 0.0
    }
}
