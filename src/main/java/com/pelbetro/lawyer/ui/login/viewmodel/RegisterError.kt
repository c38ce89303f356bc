/*
 * Handles a failed registration by closing the loading dialog and writing the pair's string, its
 * second element, to the view model's mError.
 */
package com.pelbetro.lawyer.ui.login.viewmodel

import com.pelbetro.lawyer.ui.dialog.LoadingDialog

class RegisterError(private val loadingDialog: LoadingDialog, private val viewModel: LoginViewModel) {
    operator fun invoke(result: Pair<Int, String>) {
        loadingDialog.dismiss()
        viewModel.mError.value = result.second
    }

}
