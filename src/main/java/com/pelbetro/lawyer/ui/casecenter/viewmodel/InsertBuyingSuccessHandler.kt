/*
 * Handles a successful order-purchase response. It closes the loading dialog first, then passes
 * only the response message, not its result, to the view model's mInsertBuying value.
 */
package com.pelbetro.lawyer.ui.casecenter.viewmodel

import com.pelbetro.lawyer.bean.HttpBean
import com.pelbetro.lawyer.ui.dialog.LoadingDialog
import kotlinx.coroutines.CoroutineScope

/**
 * 下单购买
 */
class InsertBuyingSuccessHandler(
    private val loadingDialog: LoadingDialog,
    private val viewModel: CaseCenterViewModel,
) :
    suspend (CoroutineScope, HttpBean) -> Unit {


    override suspend fun invoke(scope: CoroutineScope, bean: HttpBean) {
        loadingDialog.dismiss()
        viewModel.mInsertBuying.value = bean.message
    }

}
