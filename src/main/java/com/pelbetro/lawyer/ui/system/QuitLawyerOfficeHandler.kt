/*
 * Reacts to a quit-office response by closing the loading dialog and publishing the response
 * message through the view model's mQuitOffice value.
 */
package com.pelbetro.lawyer.ui.system

import com.pelbetro.lawyer.bean.HttpBean
import com.pelbetro.lawyer.ui.dialog.LoadingDialog
import kotlinx.coroutines.CoroutineScope

class QuitLawyerOfficeHandler(private val loadingDialog: LoadingDialog, private val viewModel: SystemViewModel) {

    suspend operator fun invoke(scope: CoroutineScope, it: HttpBean) {
        loadingDialog.dismiss()
        viewModel.mQuitOffice.value = it.message
    }
}
