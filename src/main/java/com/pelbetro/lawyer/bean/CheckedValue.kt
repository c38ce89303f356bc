/*
 * All fields default, so any subset works; mutable checked starts false.
 */
package com.pelbetro.lawyer.bean

data class CheckedValue(
        val value: String? = null,
        val text: String? = null,
        val url: String? = null,
        val sort: Int? = null,
        val title: String? = null,
        var checked:Boolean = false
)
