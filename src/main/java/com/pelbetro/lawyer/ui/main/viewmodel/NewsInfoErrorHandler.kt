/*
 * Dismisses the required loading dialog and posts the error pair's message to mError; the integer
 * half is ignored.
 */
package com.pelbetro.lawyer.ui.main.viewmodel

import com.pelbetro.lawyer.ui.dialog.LoadingDialog
import kotlin.Pair

internal class NewsInfoErrorHandler(
    private val loadingDialog: LoadingDialog,
    private val model: MessageViewModel
) {

    operator fun invoke(pair: Pair<Int, String>) {
        loadingDialog.dismiss()

        model.mError.value = pair.second
    }
}
