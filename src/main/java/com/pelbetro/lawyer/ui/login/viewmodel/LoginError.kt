/*
 * Handles a failed login by closing the loading dialog and publishing the error message to mError.
 */
package com.pelbetro.lawyer.ui.login.viewmodel

import com.pelbetro.lawyer.ui.dialog.LoadingDialog

internal suspend fun LoginViewModel.loginError(loadingDialog: LoadingDialog, pair: Pair<Int,String>) {
    loadingDialog.dismiss()
    mError.value = pair.second
}
