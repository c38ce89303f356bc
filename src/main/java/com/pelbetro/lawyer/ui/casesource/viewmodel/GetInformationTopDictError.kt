/*
 * Error handler for the top dictionary request: it closes the loading dialog, then posts the
 * message from the (code, message) pair to the view model's error field.
 */
package com.pelbetro.lawyer.ui.casesource.viewmodel

import com.pelbetro.lawyer.ui.dialog.LoadingDialog
import kotlinx.coroutines.CoroutineScope

class GetInformationTopDictError(
    private val loadingDialog: LoadingDialog,
    private val viewModel: LawyerFirmViewModel
) : suspend (CoroutineScope, Pair<Int, String>) -> Unit {
    override suspend fun invoke(scope: CoroutineScope, it: Pair<Int, String>) {
        loadingDialog.dismiss()
        viewModel.mError.value = it.second
    }
}
