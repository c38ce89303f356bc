/*
 * Handles a failed offline-order query by closing the loading dialog and then setting the view
 * model's mError value to the error text from the pair.
 */
package com.pelbetro.lawyer.ui.casecenter.viewmodel

import com.pelbetro.lawyer.ui.dialog.LoadingDialog
import kotlinx.coroutines.CoroutineScope

/**
 * 线下订单查询失败
 */
class OfflineBuyingByAppErrorHandler(
    private val loadingDialog: LoadingDialog,
    private val viewModel: CaseCenterViewModel,
) :
    suspend (CoroutineScope, Pair<Int, String>) -> Unit {


    override suspend fun invoke(scope: CoroutineScope, pair: Pair<Int, String>) {
        loadingDialog.dismiss()
        viewModel.mError.value = pair.second
    }

}
