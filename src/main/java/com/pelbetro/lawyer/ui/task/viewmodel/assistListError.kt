/*
 * Closes the optional loading dialog and publishes the failure message, the pair's second element,
 * to mError.
 */
package com.pelbetro.lawyer.ui.task.viewmodel

import com.pelbetro.lawyer.ui.dialog.LoadingDialog

internal fun TaskViewModel.assistListError(
    loadingDialog: LoadingDialog?,
    pair: Pair<Int, String>
) {
    loadingDialog?.dismiss()
    mError.value = pair.second
}
