/*
 * Carries one string, pawnTypeStr; data-class equality and hashing use only it.
 */
package com.pelbetro.lawyer.bean

data class PawnType(
    val pawnTypeStr: String
)
