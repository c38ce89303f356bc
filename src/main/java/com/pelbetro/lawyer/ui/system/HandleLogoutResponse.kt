/*
 * Closes the loading dialog after a successful logout and publishes the server's message text
 * through mLogout.
 */
package com.pelbetro.lawyer.ui.system

import com.pelbetro.lawyer.bean.HttpBean
import com.pelbetro.lawyer.ui.dialog.LoadingDialog

internal fun handleLogoutResponse(
    loadingDialog: LoadingDialog,
    viewModel: SystemViewModel,
    bean: HttpBean
) {
    loadingDialog.dismiss()
    viewModel.mLogout.value = bean.message
}
