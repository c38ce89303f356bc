/*
 * Dismisses the loading dialog if one was given and posts the error pair's message text to mError,
 * discarding its integer.
 */
package com.pelbetro.lawyer.ui.main.viewmodel

import com.pelbetro.lawyer.ui.dialog.LoadingDialog
import kotlin.Pair

internal class LawyerNewsErrorHandler(
    private val loadingDialog: LoadingDialog?,
    private val model: MessageViewModel
) {

    operator fun invoke(pair: Pair<Int, String>) {
        loadingDialog?.dismiss()

        model.mError.value = pair.second
    }
}
