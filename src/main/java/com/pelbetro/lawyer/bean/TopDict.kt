/*
 * Immutable pair of an id and a group name.
 */
package com.pelbetro.lawyer.bean

data class TopDict(val id:String,val groupName:String)
