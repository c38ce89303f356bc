/*
 * Closes the dialog and publishes the pair's message to mError; its numeric code is not used.
 */
package com.pelbetro.lawyer.ui.casecenter.viewmodel

import com.pelbetro.lawyer.ui.dialog.LoadingDialog

/**
 * 购买请求错误
 */
internal suspend fun CaseCenterViewModel.handleInsertBuyingError(
    dialog: LoadingDialog,
    error: Pair<Int, String>
) {
    dialog.dismiss()
    mError.value = error.second
}
