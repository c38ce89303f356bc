/*
 * Dismisses the loading dialog, then publishes only the error pair's message text, not its integer
 * code, to the view model's error value.
 */
package com.pelbetro.lawyer.ui.main.viewmodel

import com.pelbetro.lawyer.ui.dialog.LoadingDialog

private fun uploadPaymentMethodFailure(
    loadingDialog: LoadingDialog, viewModel: MessageViewModel, error: Pair<Int, String>
) {
    loadingDialog.dismiss()
    viewModel.mError.value = error.second
}
