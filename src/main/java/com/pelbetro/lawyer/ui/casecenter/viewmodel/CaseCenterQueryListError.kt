/*
 * Dismisses the loading dialog if there is one, and posts the error message to mError.
 */
package com.pelbetro.lawyer.ui.casecenter.viewmodel

import com.pelbetro.lawyer.ui.dialog.LoadingDialog

internal fun showCaseListError(loading: LoadingDialog?, vm: CaseCenterViewModel, error: Pair<Int, String>) {
    loading?.dismiss()
    vm.mError.value = error.second
}
