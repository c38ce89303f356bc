/*
 * Ends a failed plan upload by closing the loading dialog and publishing just the error's message
 * to mError on the view model.
 */
package com.pelbetro.lawyer.ui.casesource.viewmodel

import com.pelbetro.lawyer.ui.dialog.LoadingDialog

import kotlin.Pair

class UploadPlanErrorHandler(
  private val loadingDialog: LoadingDialog,
  private val viewModel: LawyerFirmViewModel,
) {

  operator fun invoke(error: Pair<Int, String>) {
    loadingDialog.dismiss()
    viewModel.mError.value = error.second
  }
}
