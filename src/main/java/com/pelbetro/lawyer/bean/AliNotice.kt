/*
 * Immutable value holding a notice's id plus two integer codes.
 */
package com.pelbetro.lawyer.bean

data class AliNotice(val id: String, val type: Int, val newGroup: Int)
