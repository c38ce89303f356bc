package com.pelbetro.lawyer.ui.casesource.viewmodel

import androidx.lifecycle.MutableLiveData

import com.pelbetro.lawyer.ui.dialog.LoadingDialog

import kotlin.Pair

class UploadContractErrorHandler(
  private val loadingDialog: LoadingDialog,
  private val viewModel: LawyerFirmViewModel,
) {

  /**
   * The Int error code is ignored and only the message is shown. The cast throws if mError is not
   * mutable.
   */
  operator fun invoke(error: Pair<Int, String>) {
    loadingDialog.dismiss()
    (viewModel.mError as MutableLiveData<String>).value = error.second
  }
}
