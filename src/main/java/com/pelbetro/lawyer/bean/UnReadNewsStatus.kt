/*
 * Wraps a single Int count; data-class equality compares only that count.
 */
package com.pelbetro.lawyer.bean

data class UnReadNewsStatus(
    val count: Int// 未读消息数
)
