/*
 * Success path for a disposal status update: the loading dialog is closed, then the response
 * message is set on mUpdateDisposalStatus.
 */
package com.pelbetro.lawyer.ui.task.viewmodel

import com.pelbetro.lawyer.bean.HttpBean
import com.pelbetro.lawyer.ui.dialog.LoadingDialog

internal class UpdateDisposalStatusResultHandler(
    private val loadingDialog: LoadingDialog,
    private val viewModel: TaskViewModel
) {
    fun handle(bean: HttpBean) {
        loadingDialog.dismiss()
        viewModel.mUpdateDisposalStatus.value = bean.message
    }
}
