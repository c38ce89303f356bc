/*
 * Closes the loading dialog and writes the failure pair's string to mError, the same error field
 * the registration handler uses.
 */
package com.pelbetro.lawyer.ui.login.viewmodel

import com.pelbetro.lawyer.ui.dialog.LoadingDialog

class SendSmsError(private val loadingDialog: LoadingDialog, private val viewModel: LoginViewModel) {
    operator fun invoke(result: Pair<Int, String>) {
        loadingDialog.dismiss()
        viewModel.mError.value = result.second
    }

}
