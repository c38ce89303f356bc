/*
 * Closes the loading dialog and hands the message of a failed transfer info request to the view
 * model.
 */
package com.pelbetro.lawyer.ui.casecenter.viewmodel

import com.pelbetro.lawyer.ui.dialog.LoadingDialog

internal class TransferInfoErrorHandler(private val loadingDialog: LoadingDialog,
                                        private val model: CaseCenterViewModel) {
    operator fun invoke(it: Pair<Int, String>) {
        loadingDialog.dismiss()
        // Only the String half of the pair is kept; the Int is ignored.
        model.mError.value = it.second
    }
}
