/*
 * Dismisses the loading dialog, if there is one, and publishes the failure's message to mError.
 */
package com.pelbetro.lawyer.ui.casecenter.viewmodel

import com.pelbetro.lawyer.ui.dialog.LoadingDialog

internal fun CaseCenterViewModel.transferListError(loadingDialog: LoadingDialog?, it: Pair<Int, String>) {
    loadingDialog?.dismiss()
    mError.value = it.second
}
