/*
 * Suspending pass-through that fetches a task detail by step id from TaskRepository and returns
 * its HttpBean unchanged.
 */
package com.pelbetro.lawyer.ui.task.viewmodel

import com.pelbetro.lawyer.bean.HttpBean
import com.pelbetro.lawyer.ui.task.repository.TaskRepository

internal suspend fun TaskViewModel.loadTaskDetail(stepId: String): HttpBean {
    return TaskRepository.findTaskDetail(stepId)
}
