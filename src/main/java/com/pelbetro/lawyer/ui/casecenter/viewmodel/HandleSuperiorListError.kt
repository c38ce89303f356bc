/*
 * Dismisses the dialog if one is given and publishes the pair's message to mError, without using
 * its code.
 */
package com.pelbetro.lawyer.ui.casecenter.viewmodel

import com.pelbetro.lawyer.ui.dialog.LoadingDialog

/**
 * 加载精品案件错误
 */
internal suspend fun CaseCenterViewModel.handleSuperiorListError(
    dialog: LoadingDialog?,
    error: Pair<Int, String>
) {
    dialog?.dismiss()
    mError.value = error.second
}
