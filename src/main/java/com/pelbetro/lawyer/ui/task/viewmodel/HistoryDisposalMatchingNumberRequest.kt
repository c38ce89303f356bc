/*
 * Suspends while forwarding the asset id and matching number, unchanged, to the repository's
 * history-disposal lookup.
 */
package com.pelbetro.lawyer.ui.task.viewmodel

import com.pelbetro.lawyer.ui.task.repository.TaskRepository

suspend fun historyDisposalMatchingNumberRequest(assetId:String,matchingNumber:String) = TaskRepository.historyDisposalMatchingNumber(assetId,matchingNumber)
