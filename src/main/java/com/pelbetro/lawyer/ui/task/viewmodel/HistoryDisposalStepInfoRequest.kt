/*
 * Suspends while passing the asset id and matching number straight to the repository's disposal
 * step-info call.
 */
package com.pelbetro.lawyer.ui.task.viewmodel

import com.pelbetro.lawyer.ui.task.repository.TaskRepository

suspend fun historyDisposalStepInfoRequest(assetId:String,matchingNumber:String) = TaskRepository.historyDisposalStepInfo(assetId,matchingNumber)
