/*
 * Dismisses the dialog if present and publishes pair.second to mError, leaving pair.first unused.
 */
package com.pelbetro.lawyer.ui.casesource.viewmodel

import com.pelbetro.lawyer.ui.dialog.LoadingDialog

fun LawyerFirmViewModel.findMyReportListError(
	loadingDialog: LoadingDialog?,
	pair: Pair<Int, String>
) {
	loadingDialog?.dismiss()
	mError.value = pair.second
}
