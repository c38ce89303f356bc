/*
 * Failure path for a disposal status update: closes the loading dialog first, then exposes only
 * the pair's message string through mError.
 */
package com.pelbetro.lawyer.ui.task.viewmodel

import com.pelbetro.lawyer.ui.dialog.LoadingDialog

internal class UpdateDisposalStatusErrorHandler(
    private val loadingDialog: LoadingDialog,
    private val viewModel: TaskViewModel
) {
    fun handle(pair: Pair<Int, String>) {
        loadingDialog.dismiss()
        viewModel.mError.value = pair.second
    }
}
