/*
 * After a transfer add succeeds, closes the loading dialog and gives the view model the response's
 * message; the result field is not read.
 */
package com.pelbetro.lawyer.ui.casecenter.viewmodel

import com.pelbetro.lawyer.bean.HttpBean
import com.pelbetro.lawyer.ui.dialog.LoadingDialog

internal class TransferAddSuccessHandler (private val loadingDialog: LoadingDialog,
                                          private val model: CaseCenterViewModel) {
    operator fun invoke(it: HttpBean) {
        loadingDialog.dismiss()
        model.mTransferAdd.value= it.message
    }
}
