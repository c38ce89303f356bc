/*
 * Ends a successful clue insert by closing the loading dialog and putting the response's message
 * into the view model's mClueAdd.
 */
package com.pelbetro.lawyer.ui.casesource.viewmodel

import com.pelbetro.lawyer.bean.HttpBean
import com.pelbetro.lawyer.ui.dialog.LoadingDialog

class InsertClueByAssetIdSuccessHandler(
  private val loadingDialog: LoadingDialog,
  private val viewModel: LawyerFirmViewModel,
) {

  operator fun invoke(result: HttpBean) {
    loadingDialog.dismiss()
    viewModel.mClueAdd.value = result.message
  }
}
