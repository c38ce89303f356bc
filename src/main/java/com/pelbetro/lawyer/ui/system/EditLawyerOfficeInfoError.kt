/*
 * On a failed law-firm edit, closes the loading dialog and posts the error text to mError.
 */
package com.pelbetro.lawyer.ui.system

import com.pelbetro.lawyer.ui.dialog.LoadingDialog

fun editLawyerOfficeInfoError(
    loadingDialog: LoadingDialog,
    viewModel: SystemViewModel,
    result: Pair<Int, String>,
) {
    loadingDialog.dismiss()
    viewModel.mError.value = result.second
}
