/*
 * Dismisses the loading dialog, then posts the error pair's message to mError.
 */
package com.pelbetro.lawyer.ui.casecenter.viewmodel

import com.pelbetro.lawyer.ui.dialog.LoadingDialog

internal fun showChildCityError(loading: LoadingDialog, vm: CaseCenterViewModel, error: Pair<Int, String>) {
    loading.dismiss()
    vm.mError.value = error.second
}
