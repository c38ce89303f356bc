package com.alnonor.frame.gson

import com.google.gson.TypeAdapter
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter

/**
 * Maps Int without nulls: null writes 0, and a JSON null or unreadable token reads as 0.
 */
class IntAdapter : TypeAdapter<Int>() {
    override fun write(out: JsonWriter?, value: Int?) {
        if (out == null) {
            return
        }
        out.value(if (value == null) {
            0
        } else {
            value
        })
    }

    override fun read(reader: JsonReader?): Int? {
        if (reader == null) {
            return 0
        }
        try {
            if (reader.peek() == JsonToken.NULL) {
                reader.nextNull()
                return 0
            }
            // Fractions or values beyond Int range, such as 1.5 or 3000000000, throw and read as
            // 0.
            return reader.nextInt()
        } catch (e: Exception) {
            runCatching { reader.skipValue() }
        }
        return 0
    }
}
