/*
 * Step-info error callback: closes the loading dialog, then sets mError to the pair's message
 * string.
 */
package com.pelbetro.lawyer.ui.task.viewmodel

import com.pelbetro.lawyer.ui.dialog.LoadingDialog

suspend fun historyDisposalStepInfoError(loadingDialog: LoadingDialog, viewModel: TaskViewModel, pair: Pair<Int, String>) = run {
    loadingDialog.dismiss()
    viewModel.mError.value = pair.second
}
