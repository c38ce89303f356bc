/*
 * Dismisses the loading dialog, then publishes the response bean's message to the view model's
 * upload-success value for its observers.
 */
package com.pelbetro.lawyer.ui.main.viewmodel

import com.pelbetro.lawyer.bean.HttpBean
import com.pelbetro.lawyer.ui.dialog.LoadingDialog

private fun uploadPaymentMethodSuccess(
    loadingDialog: LoadingDialog, viewModel: MessageViewModel, bean: HttpBean
) {
    loadingDialog.dismiss()
    viewModel.mUploadSuccess.value = bean.message
}
