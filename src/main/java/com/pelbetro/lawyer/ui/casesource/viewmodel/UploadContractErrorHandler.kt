package com.pelbetro.lawyer.ui.casesource.viewmodel

import com.pelbetro.lawyer.ui.dialog.LoadingDialog

import kotlin.Pair

class UploadContractErrorHandler(
  private val loadingDialog: LoadingDialog,
  private val viewModel: LawyerFirmViewModel,
) {

  /**
   * The Int error code is ignored and only the message is shown.
   */
  operator fun invoke(error: Pair<Int, String>) {
    loadingDialog.dismiss()
    viewModel.mError.value = error.second
  }
}
