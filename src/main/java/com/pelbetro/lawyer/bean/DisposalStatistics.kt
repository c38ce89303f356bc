/*
 * Holds proceeding, completed and terminated disposal counts, one Int each.
 */
package com.pelbetro.lawyer.bean

data class DisposalStatistics(
    val disposalProceedNum: Int,
    val disposalCompletedNum: Int,
    val disposalTerminationNum: Int
)
