/*
 * Suspending pass-through that fetches one page of the assist list for an id and matching number
 * from TaskRepository, returning its HttpBean unchanged.
 */
package com.pelbetro.lawyer.ui.task.viewmodel

import com.pelbetro.lawyer.bean.HttpBean
import com.pelbetro.lawyer.ui.task.repository.TaskRepository

internal suspend fun TaskViewModel.loadAssistList(
    id: String,
    matchingNumber: String,
    pageNo: Int,
    pageSize: Int
): HttpBean {
    return TaskRepository.findAssistList(id, matchingNumber, pageNo, pageSize)
}
