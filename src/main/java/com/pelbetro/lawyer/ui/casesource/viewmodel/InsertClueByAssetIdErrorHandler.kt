/*
 * Ends a failed clue insert by closing the loading dialog and passing only the error's message
 * text to the view model's mError.
 */
package com.pelbetro.lawyer.ui.casesource.viewmodel

import com.pelbetro.lawyer.ui.dialog.LoadingDialog

import kotlin.Pair

class InsertClueByAssetIdErrorHandler(
  private val loadingDialog: LoadingDialog,
  private val viewModel: LawyerFirmViewModel,
) {

  operator fun invoke(error: Pair<Int, String>) {
    loadingDialog.dismiss()
    viewModel.mError.value = error.second
  }
}
