/*
 * Handles a password reset failure by closing the loading dialog and then posting the pair's
 * String part to mError.
 */
package com.pelbetro.lawyer.ui.login.viewmodel

import com.pelbetro.lawyer.ui.dialog.LoadingDialog

import kotlin.Pair

import kotlinx.coroutines.CoroutineScope

fun LoginViewModel.forgetPasswordError(
    scope: CoroutineScope,
    loadingDialog: LoadingDialog,
    pair: Pair<Int, String>
) {
    loadingDialog.dismiss()
    mError.value = pair.second
}
