/*
 * Wraps the app's default SharedPreferences behind a lazily created singleton, with typed put and
 * get, remove and clear. Each call looks up the preferences from the given Context, so the
 * instance keeps no state beyond itself. Writes go through apply, so they are queued
 * asynchronously rather than committed before the call returns. put chooses a setter by the
 * runtime type of the value, and get chooses a getter by the reified type argument. A value should
 * therefore be read back with the type it was written under, with Double mapped to Float on both
 * sides.
 */
package com.alnonor.frame.data

import android.content.Context
import android.content.SharedPreferences
import android.preference.PreferenceManager
import com.alnonor.frame.util.LogUtil

class SharedPreference private constructor() {

    companion object {
        val TAG = "SharedPreference"
        @Volatile
        private var mSharedPreference: SharedPreference? = null

        /**
         * Synchronized on the companion, so concurrent first calls cannot create two instances.
         */
        @Synchronized
        fun getInstance(): SharedPreference {
            if (mSharedPreference == null) {
                mSharedPreference = SharedPreference()
            }
            return mSharedPreference!!
        }
    }

    fun getSharedPreferences(context: Context): SharedPreferences {
        return PreferenceManager.getDefaultSharedPreferences(context)
    }

    /**
     * Blank keys are ignored. Values of any type other than the six handled below are also
     * ignored, without a write.
     */
    fun put(context: Context, key: String, value: Any) {
        if (key.isBlank()) {
            return
        }

        val sp = getSharedPreferences(context)
        sp?.also {
            LogUtil.log(TAG, "put: key:$key value:$value")
            when (value) {
                is Int -> {
                    it.edit().putInt(key, value).apply()
                }
                is Float -> {
                    it.edit().putFloat(key, value).apply()
                }
                // Doubles are stored as floats
                is Double -> {
                    it.edit().putFloat(key, value.toFloat()).apply()
                }
                is Long -> {
                    it.edit().putLong(key, value).apply()
                }
                is Boolean -> {
                    it.edit().putBoolean(key, value).apply()
                }
                is String -> {
                    it.edit().putString(key, value).apply()
                }
            }
        }
    }

    /**
     * Returns null for a blank or absent key, and also when T is none of the six handled types.
     */
    inline operator fun <reified T> get(context: Context, key: String): T? {
        if (key.isBlank()) {
            return null
        }

        val sp = getSharedPreferences(context)
        sp?.also {
            if (it.contains(key)) {
                var value: T? = null
                // The stored type must match T, because the platform getters throw
                // ClassCastException when the key holds a different type.
                when (T::class) {
                    Int::class -> {
                        value = it.getInt(key, 0) as T
                    }
                    Float::class -> {
                        value = it.getFloat(key, 0f) as T
                    }
                    Double::class -> {
                        // A Double put as 0.1 is stored as the Float nearest 0.1 and widened on
                        // the way out, so it comes back as about 0.10000000149.
                        value = it.getFloat(key, 0f).toDouble() as T
                    }
                    Long::class -> {
                        value = it.getLong(key, 0) as T
                    }
                    Boolean::class -> {
                        value = it.getBoolean(key, false) as T
                    }
                    String::class -> {
                        value = it.getString(key, null) as T
                    }
                }
                LogUtil.log(TAG, "get: key:$key value:$value")
                return value
            }
        }

        LogUtil.log(TAG, "get: key:$key value:null")
        return null
    }

    fun remove(context: Context, key: String) {
        if (key.isBlank()) {
            return
        }

        val sp = getSharedPreferences(context)
        sp?.also {
            LogUtil.log(TAG, "remove: key:$key")
            it.edit().remove(key).apply()
        }
    }

    /**
     * Removes every key in the default preferences file, not only those written through put.
     */
    fun clear(context: Context) {
        val sp = getSharedPreferences(context)
        sp?.also {
            LogUtil.log(TAG, "clear")
            it.edit().clear().apply()
        }
    }
}
