package com.pelbetro.lawyer.bean

/**
 * A case-law document from the case search. The s-fields keep the server's keys; the HTML ones
 * are shown through Html.fromHtml.
 */
data class Case(
    val s1: String?,// 标题
    val s2: String?,
    val s7: String?,
    var s23: String?,// 摘要
    val s31: String?,// 日期
    val qwContent: String?// 全文
)
