/*
 * When a disposal-info request fails, closes the loading dialog and reports the error text.
 */
package com.pelbetro.lawyer.ui.task.viewmodel

import com.pelbetro.lawyer.ui.dialog.LoadingDialog

/**
 * [TaskViewModel.disposalInfo] 获取处置结果明细接口请求失败或网络请求失败回调
 */
internal fun TaskViewModel.onDisposalInfoError(
    loadingDialog: LoadingDialog,
    pair: Pair<Int, String>
) {
    // Only the String half of the pair reaches mError; the Int code is dropped.
    loadingDialog.dismiss()
    // 请求失败
    mError.value = pair.second
}
