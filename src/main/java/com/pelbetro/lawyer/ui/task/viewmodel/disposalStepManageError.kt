/*
 * Dismisses the required loading dialog and posts the failure message, the pair's second element,
 * to mError.
 */
package com.pelbetro.lawyer.ui.task.viewmodel

import com.pelbetro.lawyer.ui.dialog.LoadingDialog

internal fun TaskViewModel.disposalStepManageError(
    loadingDialog: LoadingDialog,
    pair: Pair<Int, String>
) {
    loadingDialog.dismiss()
    mError.value = pair.second
}
