/*
 * Dismisses the loading dialog if there is one and puts the pair's message text into mError.
 */
package com.pelbetro.lawyer.ui.casesource.viewmodel

import com.pelbetro.lawyer.ui.dialog.LoadingDialog

fun ArchivesInfoError(
    loadingDialog: LoadingDialog?,
    viewModel: LawyerFirmViewModel,
    pair: Pair<Int, String?>
) {
    loadingDialog?.dismiss()
    viewModel.mError.value = pair.second
}
