/*
 * Dismisses any loading dialog, skipping a null one, and posts the pair's text to mError; the Int
 * part is ignored.
 */
package com.pelbetro.lawyer.ui.casesource.viewmodel

import com.pelbetro.lawyer.ui.dialog.LoadingDialog

fun LawyerFirmViewModel.assetsListError(
	loadingDialog: LoadingDialog?,
	pair: Pair<Int, String>
) {
	loadingDialog?.dismiss()
	mError.value = pair.second
}
