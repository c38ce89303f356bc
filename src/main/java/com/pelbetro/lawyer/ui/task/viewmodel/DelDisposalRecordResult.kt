/*
 * Handles a successful delete-disposal-record response by closing the loading dialog and
 * publishing the server message.
 */
package com.pelbetro.lawyer.ui.task.viewmodel

import com.pelbetro.lawyer.bean.HttpBean
import com.pelbetro.lawyer.ui.dialog.LoadingDialog

/**
 * [TaskViewModel.delDisposalRecord] 删除处置记录接口请求成功
 */
internal fun TaskViewModel.onDelDisposalRecordResult(loadingDialog: LoadingDialog, bean: HttpBean) {
    // The dialog is closed first, then bean.message is assigned to mDeleteDisposalRecord.
    loadingDialog.dismiss()
    // 处置记录删除成功，通知监听器
    mDeleteDisposalRecord.value = bean.message
}
