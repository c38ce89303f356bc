/*
 * Mutable image record pairing an id with a url and a sortUrl.
 */
package com.pelbetro.lawyer.bean

data class DetailImg(
    var id: String,
    var url: String,
    var sortUrl:String
)
