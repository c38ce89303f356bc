/*
 * Passes all seven assist fields to TaskRepository.initiateAssist in declaration order, so the
 * positions must stay matched with that method's parameters.
 */
package com.pelbetro.lawyer.ui.task.viewmodel

import com.pelbetro.lawyer.ui.task.repository.TaskRepository

suspend fun initiateAssistRequest(
    assetId: String,
    disposalId: String,
    assistMoney: String,
    implementMoney: String,
    remark: String,
    matchingNumber: String,
    debtorIdCard: String
) = TaskRepository.initiateAssist(
    assetId,
    disposalId,
    assistMoney,
    implementMoney,
    remark,
    matchingNumber,
    debtorIdCard
)
