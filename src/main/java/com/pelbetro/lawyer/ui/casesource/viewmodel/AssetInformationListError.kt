/*
 * Dismisses the loading dialog and puts the pair's message text into mError; the Int is ignored.
 */
package com.pelbetro.lawyer.ui.casesource.viewmodel

import com.pelbetro.lawyer.ui.dialog.LoadingDialog

fun AssetInformationListError(loadingDialog: LoadingDialog, viewModel: LawyerFirmViewModel, pair: Pair<Int, String?>) {
    loadingDialog.dismiss()
    viewModel.mError.value = pair.second
}
