/*
 * Suspending LawyerFirmViewModel extension that passes asset-list filters and paging unchanged to
 * CaseSourceRepository.assetsList and returns its HttpBean.
 */
package com.pelbetro.lawyer.ui.casesource.viewmodel

import com.pelbetro.lawyer.bean.HttpBean
import com.pelbetro.lawyer.ui.casesource.repository.CaseSourceRepository

suspend fun LawyerFirmViewModel.assetsList(
	matchingNumber: String,
	assetStatus: Int,
	pageNo: Int,
	pageSize: Int,
): HttpBean {
	return CaseSourceRepository.assetsList(matchingNumber, assetStatus, pageNo, pageSize)
}
