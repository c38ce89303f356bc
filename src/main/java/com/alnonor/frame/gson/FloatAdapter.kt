/*
 * Gson adapter for Float that writes null as 0 and reads null or unparseable values as 0f, so
 * Float fields come back non-null.
 */
package com.alnonor.frame.gson

import com.google.gson.TypeAdapter
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter

class FloatAdapter : TypeAdapter<Float>() {
    override fun write(out: JsonWriter?, value: Float?) {
        if (out == null) {
            return
        }
        out.value(if (value == null) {
            0f
        } else {
            value
        })
    }

    override fun read(reader: JsonReader?): Float? {
        if (reader == null) {
            return 0f
        }
        try {
            if (reader.peek() == JsonToken.NULL) {
                reader.nextNull()
                return 0f
            }
            // nextDouble also parses numeric strings, so "1.5" reads as 1.5f; a string like "abc"
            // throws and reaches the catch.
            val result: Float = reader.nextDouble()
                    .toFloat()
            return result
        } catch (e: Exception) {
            // Skipping the bad value moves the reader past it; runCatching keeps a second failure
            // from escaping.
            runCatching { reader.skipValue() }
        }
        return 0f
    }
}
