/*
 * Four option lists of CheckedValue entries, each carrying its own checked flag.
 */
package com.pelbetro.lawyer.bean

data class BuyingDict(
    val attributes: List<CheckedValue>,
    val type: List<CheckedValue>,
    val interval: List<CheckedValue>,
    val pawnType: List<CheckedValue>
)
