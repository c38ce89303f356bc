/*
 * Holds the three arguments of a disposal status update and, when invoked from a coroutine, passes
 * them unchanged to TaskRepository.updateDisposalStatus, returning its HttpBean.
 */
package com.pelbetro.lawyer.ui.task.viewmodel

import com.pelbetro.lawyer.bean.HttpBean
import com.pelbetro.lawyer.ui.task.repository.TaskRepository

internal class UpdateDisposalStatusRequest(
    private val id: String,
    private val disposalId: String,
    private val disposalStatus: Int
) {
    suspend fun invoke(): HttpBean =
        TaskRepository.updateDisposalStatus(id, disposalId, disposalStatus)
}
