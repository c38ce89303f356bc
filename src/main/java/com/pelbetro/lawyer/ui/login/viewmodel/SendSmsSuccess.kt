/*
 * On a successful SMS send, closes the loading dialog and publishes the response's message text,
 * not its result payload, to mSendSms.
 */
package com.pelbetro.lawyer.ui.login.viewmodel

import com.pelbetro.lawyer.bean.HttpBean
import com.pelbetro.lawyer.ui.dialog.LoadingDialog

class SendSmsSuccess(private val loadingDialog: LoadingDialog, private val viewModel: LoginViewModel) {
    operator fun invoke(result: HttpBean) {
        loadingDialog.dismiss()
        viewModel.mSendSms.value = result.message
    }

}
