/*
 * When a transfer request fails, this closes any loading dialog and posts the error's message
 * string to mError, dropping the numeric code.
 */
package com.pelbetro.lawyer.ui.casecenter.viewmodel

import com.pelbetro.lawyer.ui.dialog.LoadingDialog
import kotlinx.coroutines.CoroutineScope

private class FindMyTransferErrorHandler(
    private val loadingDialog: LoadingDialog?,
    private val viewModel: CaseCenterViewModel
) {
    suspend operator fun invoke(scope: CoroutineScope, error: Pair<Int, String>) {
        loadingDialog?.dismiss()
        viewModel.mError.value = error.second
    }
}
