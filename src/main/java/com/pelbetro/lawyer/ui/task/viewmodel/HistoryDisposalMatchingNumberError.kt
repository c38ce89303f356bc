/*
 * Error callback: dismisses the loading dialog, then publishes only the message text to mError,
 * ignoring the numeric code.
 */
package com.pelbetro.lawyer.ui.task.viewmodel

import com.pelbetro.lawyer.ui.dialog.LoadingDialog

suspend fun historyDisposalMatchingNumberError(loadingDialog: LoadingDialog, viewModel: TaskViewModel, pair: Pair<Int, String>) = run {
    loadingDialog.dismiss()
    viewModel.mError.value = pair.second
}
