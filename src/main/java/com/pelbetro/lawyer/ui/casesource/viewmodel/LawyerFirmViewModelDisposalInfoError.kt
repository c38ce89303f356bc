/*
 * Unlike the list error handlers, requires a non-null dialog; dismisses it, then sets mError to
 * pair.second.
 */
package com.pelbetro.lawyer.ui.casesource.viewmodel

import com.pelbetro.lawyer.ui.dialog.LoadingDialog

fun LawyerFirmViewModel.disposalInfoError(
	loadingDialog: LoadingDialog,
	pair: Pair<Int, String>
) {
	loadingDialog.dismiss()
	mError.value = pair.second
}
