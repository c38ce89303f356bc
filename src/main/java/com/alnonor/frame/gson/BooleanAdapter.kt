/*
 * Gson adapter for Boolean that never yields null: writing null emits false, and reading null, a
 * non-boolean token or a failed read gives false.
 */
package com.alnonor.frame.gson

import com.google.gson.TypeAdapter
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter

class BooleanAdapter : TypeAdapter<Boolean>() {
    override fun write(out: JsonWriter?, value: Boolean?) {
        if (out == null) {
            return
        }
        out.value(if (value == null) {
            false
        } else {
            value
        })
    }

    override fun read(reader: JsonReader?): Boolean? {
        if (reader == null) {
            return false
        }
        try {
            if (reader.peek() == JsonToken.NULL) {
                reader.nextNull()
                return false
            }
            // A non-boolean token such as the string "true" or 1 is skipped whole, so the reader
            // stays aligned for the next field.
            if (reader.peek() != JsonToken.BOOLEAN) {
                reader.skipValue()
                return false
            }
            return reader.nextBoolean()
        } catch (e: Exception) {
        }
        return false
    }
}
