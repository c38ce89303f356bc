/*
 * Closes the loading dialog when the OSS key request fails and stores the pair's String in the
 * view model's shared mError.
 */
package com.pelbetro.lawyer.ui.system

import com.pelbetro.lawyer.ui.dialog.LoadingDialog
import kotlinx.coroutines.CoroutineScope

class GetOssKeyError(
    private val loadingDialog: LoadingDialog,
    private val viewModel: SystemViewModel
) {
    suspend operator fun invoke(coroutineScope: CoroutineScope, pair: Pair<Int, String>) {
        loadingDialog.dismiss()
        viewModel.mError.value = pair.second
    }
}
