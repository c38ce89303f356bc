/*
 * On success, closes the dialog and publishes the server's message string to mUpdateDisposalStep,
 * without reading bean.result.
 */
package com.pelbetro.lawyer.ui.task.viewmodel

import com.pelbetro.lawyer.bean.HttpBean
import com.pelbetro.lawyer.ui.dialog.LoadingDialog

internal fun TaskViewModel.disposalStepManageSuccess(
    loadingDialog: LoadingDialog,
    bean: HttpBean
) {
    loadingDialog.dismiss()
    mUpdateDisposalStep.value = bean.message
}
