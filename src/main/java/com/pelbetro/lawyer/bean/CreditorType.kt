/*
 * A selectable creditor type identified by name, code and key, so set and map lookups stay stable
 * while checked is toggled.
 */
package com.pelbetro.lawyer.bean

data class CreditorType(val name: String, val code: Int?, val key: String, var checked: Boolean = false) {
    // The checked state is not part of equality
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as CreditorType

        if (name != other.name) return false
        if (code != other.code) return false
        if (key != other.key) return false

        return true
    }

    override fun hashCode(): Int {
        var result = name.hashCode()
        // A null code hashes as 0, consistent with equals treating two null codes as equal.
        result = 31 * result + (code ?: 0)
        result = 31 * result + key.hashCode()
        return result
    }
}
