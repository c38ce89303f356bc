/*
 * Handles a failed order-detail query by closing the loading dialog and then setting the view
 * model's mError value to the text half of the error pair.
 */
package com.pelbetro.lawyer.ui.casecenter.viewmodel

import com.pelbetro.lawyer.ui.dialog.LoadingDialog
import kotlinx.coroutines.CoroutineScope

/**
 * 下单详情查询失败
 */
class QueryDetailErrorHandler(
    private val loadingDialog: LoadingDialog,
    private val viewModel: CaseCenterViewModel,
) :
    suspend (CoroutineScope, Pair<Int, String>) -> Unit {


    override suspend fun invoke(scope: CoroutineScope, pair: Pair<Int, String>) {
        loadingDialog.dismiss()
        viewModel.mError.value = pair.second
    }

}
