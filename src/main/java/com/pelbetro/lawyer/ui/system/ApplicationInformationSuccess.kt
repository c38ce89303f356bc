/*
 * On success, closes the loading dialog, then publishes only the server message to
 * mApplicationInformation.
 */
package com.pelbetro.lawyer.ui.system

import com.pelbetro.lawyer.bean.HttpBean
import com.pelbetro.lawyer.ui.dialog.LoadingDialog

fun applicationInformationSuccess(
    loadingDialog: LoadingDialog,
    viewModel: SystemViewModel,
    bean: HttpBean,
) {
    loadingDialog.dismiss()
    viewModel.mApplicationInformation.value = bean.message
}
