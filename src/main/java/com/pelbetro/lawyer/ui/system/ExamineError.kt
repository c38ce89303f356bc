/*
 * Dismisses the loading dialog, then posts the failure message (pair.second) to mError; the Int
 * code goes unused.
 */
package com.pelbetro.lawyer.ui.system

import com.pelbetro.lawyer.ui.dialog.LoadingDialog

/**
 * @param viewModel [SystemViewModel]
 */
private fun examineError(loadingDialog: LoadingDialog, viewModel: SystemViewModel, pair: Pair<Int, String>) {
    loadingDialog.dismiss()
    viewModel.mError.value = pair.second
}
