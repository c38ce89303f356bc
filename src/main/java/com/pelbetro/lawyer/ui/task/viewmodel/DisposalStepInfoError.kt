/*
 * When a disposal-step request fails, closes the loading dialog and reports the error text.
 */
package com.pelbetro.lawyer.ui.task.viewmodel

import com.pelbetro.lawyer.ui.dialog.LoadingDialog

/**
 * [TaskViewModel.disposalStepInfo] 获取处置步骤信息接口请求失败或网络请求失败回调
 */
internal fun TaskViewModel.onDisposalStepInfoError(
    loadingDialog: LoadingDialog,
    pair: Pair<Int, String>
) {
    // Only the String half of the pair reaches mError; the Int code is dropped.
    loadingDialog.dismiss()
    // 请求失败
    mError.value = pair.second
}
