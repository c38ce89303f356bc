/*
 * When an assist request succeeds, closes the loading dialog and then sets the response message on
 * mAssistPaybackAdd for observers.
 */
package com.pelbetro.lawyer.ui.task.viewmodel

import com.pelbetro.lawyer.bean.HttpBean
import com.pelbetro.lawyer.ui.dialog.LoadingDialog

internal class InitiateAssistResultHandler(
    private val loadingDialog: LoadingDialog,
    private val viewModel: TaskViewModel
) {
    fun handle(bean: HttpBean) {
        loadingDialog.dismiss()
        viewModel.mAssistPaybackAdd.value = bean.message
    }
}
