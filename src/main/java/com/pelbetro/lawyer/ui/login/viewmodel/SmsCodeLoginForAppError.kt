/*
 * Reports a failed SMS-code login by closing the loading dialog and writing the pair's string to
 * mError, shared with the other error handlers.
 */
package com.pelbetro.lawyer.ui.login.viewmodel

import com.pelbetro.lawyer.ui.dialog.LoadingDialog

class SmsCodeLoginForAppError(private val loadingDialog: LoadingDialog, private val viewModel: LoginViewModel) {
    operator fun invoke(result: Pair<Int, String>) {
        loadingDialog.dismiss()
        viewModel.mError.value = result.second
    }

}
