/*
 * Holds one disposal step recorded for an asset: its step name, time and sort order, and the
 * matching number it belongs to.
 */
package com.pelbetro.lawyer.bean

/**
 * No property is nullable or has a default, so callers must pass every value and none may be null.
 */
data class HistoryDisposal(
    val id: Any,
    val assetId: String,
    val stepName: Any,
    val stepTime: Any,
    val stepSort: Any,
    val createBy: Any,
    val createTime: Any,
    val updateBy: Any,
    val updateTime: Any,
    val recordList: Any,
    val matchingNumber: String,
    val historyMatchingNumberName: String,
    val lawyerId: Any,
    val lastDisposalTime: Any
)
