/*
 * Immutable announcement record in which only id, title and displayPlatformText must be non-null.
 */
package com.pelbetro.lawyer.bean

data class Announce(
    val displayPlatform: Any?,
    val createTime: String?,
    val id: String,
    val title: String,
    val content: String?,
    val displayPlatformText: String
)
