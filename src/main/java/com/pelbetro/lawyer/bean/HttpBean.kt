/*
 * Holds a response envelope whose result is untyped, and converts that result into a typed value.
 * toBean turns result back into JSON with Gson, then uses JSONObject to choose between parsing
 * only the records array or the whole value.
 */
package com.pelbetro.lawyer.bean

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import java.io.Serializable
import org.json.JSONObject

data class HttpBean(
    var success: Boolean,
    var message: String,
    var code: String,
    var result: Any,
    var timestamp: Long
) : Serializable {

    inline fun <reified T> getResultValue(): T {
        return result as T
    }

    inline fun <reified T> toBean(): T {
        val json = Gson().toJson(result)
        return try {

            val jObject = JSONObject(json)
            // Paged responses wrap the list in "records"
            if (jObject.has("records")) {
                val jsonString = jObject.getJSONArray("records").toString()
                Gson().fromJson(jsonString, object : TypeToken<T>() {}.type)
            } else {
                Gson().fromJson(json, object : TypeToken<T>() {}.type)
            }
        } catch (e: Exception) {
            e.printStackTrace()
            Gson().fromJson(json, object : TypeToken<T>() {}.type)
        }
    }
}
