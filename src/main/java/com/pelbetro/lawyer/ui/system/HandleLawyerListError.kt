/*
 * Closes the loading dialog after a failed lawyer-list request and publishes only the pair's
 * String half as the error.
 */
package com.pelbetro.lawyer.ui.system

import com.pelbetro.lawyer.ui.dialog.LoadingDialog

/**
 * 处理律师列表请求失败：关闭加载弹窗并发布错误信息
 */
internal fun handleLawyerListError(
    loadingDialog: LoadingDialog,
    viewModel: SystemViewModel,
    pair: Pair<Int, String>
) {
    loadingDialog.dismiss()
    viewModel.mError.value = pair.second
}
