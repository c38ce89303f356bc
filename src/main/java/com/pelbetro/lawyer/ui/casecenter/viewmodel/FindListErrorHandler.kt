/*
 * Handles a failed list request. It closes any loading dialog and puts the pair's message text,
 * not its Int code, on mError.
 */
package com.pelbetro.lawyer.ui.casecenter.viewmodel

import com.pelbetro.lawyer.ui.dialog.LoadingDialog
import kotlinx.coroutines.CoroutineScope

private class FindListErrorHandler(
    private val loadingDialog: LoadingDialog?,
    private val viewModel: CaseCenterViewModel
) {
    suspend operator fun invoke(scope: CoroutineScope, error: Pair<Int, String>) {
        loadingDialog?.dismiss()
        viewModel.mError.value = error.second
    }
}
