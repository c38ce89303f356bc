/*
 * A code and name pair that Gson can read from either the id/name keys or the code/codeName keys,
 * with a checked flag.
 */
package com.pelbetro.lawyer.bean

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class KeyMapBean(
    @SerializedName(value = "id", alternate = ["code"])
    var code: String? = null,
    @SerializedName(value = "name", alternate = ["codeName"])
    var codeName: String? = null,
    var checked: Boolean = false
) : Serializable {

    /**
     * Equality compares only code and codeName, so two beans that differ only in checked are
     * equal, and hashCode agrees with this.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as KeyMapBean

        if (code != other.code) return false
        if (codeName != other.codeName) return false

        return true
    }

    override fun hashCode(): Int {
        var result = code?.hashCode() ?: 0
        result = 31 * result + (codeName?.hashCode() ?: 0)
        return result
    }
}
