/*
 * Immutable tag with an id, a display name and an integer type.
 */
package com.pelbetro.lawyer.bean

data class TagVO(val id:String,
                 val tagName:String,
                 val tagType:Int)
