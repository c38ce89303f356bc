/*
 * Closes the loading dialog after a failed logout and publishes only the pair's String half
 * through mError.
 */
package com.pelbetro.lawyer.ui.system

import com.pelbetro.lawyer.ui.dialog.LoadingDialog

/**
 * 处理退出登录失败：关闭加载弹窗并发布错误信息
 */
internal fun handleLogoutError(
    loadingDialog: LoadingDialog,
    viewModel: SystemViewModel,
    pair: Pair<Int, String>
) {
    loadingDialog.dismiss()
    viewModel.mError.value = pair.second
}
