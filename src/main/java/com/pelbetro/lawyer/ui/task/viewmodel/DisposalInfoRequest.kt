/*
 * A suspending pass-through that fetches disposal-result details for an id and matchingNumber from
 * TaskRepository.
 */
package com.pelbetro.lawyer.ui.task.viewmodel

import com.pelbetro.lawyer.bean.HttpBean
import com.pelbetro.lawyer.ui.task.repository.TaskRepository

/**
 * 获取处置结果明细
 */
internal suspend fun disposalInfoRequest(
    id: String,
    matchingNumber: String
): HttpBean {
    // The HttpBean is returned unchanged, and callers parse its result.
    return TaskRepository.disposalInfo(id, matchingNumber)
}
