/*
 * Closes the loading dialog and posts the error pair's message text to mError.
 */
package com.pelbetro.lawyer.ui.task.viewmodel

import com.pelbetro.lawyer.ui.dialog.LoadingDialog

internal fun TaskViewModel.taskDetailError(loadingDialog: LoadingDialog, pair: Pair<Int, String>) {
    loadingDialog.dismiss()
    mError.value = pair.second
}
