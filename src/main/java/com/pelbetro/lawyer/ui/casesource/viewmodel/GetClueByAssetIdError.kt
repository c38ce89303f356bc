/*
 * Error handler for the clue lookup: it closes the loading dialog if one was given, then posts the
 * pair's message to the view model's error field.
 */
package com.pelbetro.lawyer.ui.casesource.viewmodel

import com.pelbetro.lawyer.ui.dialog.LoadingDialog
import kotlinx.coroutines.CoroutineScope

class GetClueByAssetIdError(
    private val loadingDialog: LoadingDialog?,
    private val viewModel: LawyerFirmViewModel
) : suspend (CoroutineScope, Pair<Int, String>) -> Unit {
    override suspend fun invoke(scope: CoroutineScope, it: Pair<Int, String>) {
        loadingDialog?.dismiss()
        viewModel.mError.value = it.second
    }
}
