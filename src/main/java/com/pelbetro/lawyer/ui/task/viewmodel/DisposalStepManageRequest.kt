/*
 * A suspending pass-through that submits disposal-step records together with a list of ids to
 * TaskRepository.disposalStepManage.
 */
package com.pelbetro.lawyer.ui.task.viewmodel

import com.pelbetro.lawyer.bean.HttpBean
import com.pelbetro.lawyer.bean.SubmitDisposalStep
import com.pelbetro.lawyer.ui.task.repository.TaskRepository

/**
 * 提交处置步骤记录
 */
internal suspend fun disposalStepManageRequest(
    steps: List<SubmitDisposalStep>,
    ids: List<String>
): HttpBean {
    // Both lists are forwarded as given, and the resulting HttpBean is returned without
    // inspection.
    return TaskRepository.disposalStepManage(steps, ids)
}
