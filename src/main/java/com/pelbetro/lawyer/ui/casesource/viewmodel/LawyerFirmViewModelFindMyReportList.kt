/*
 * Suspending extension that passes report-list filters and paging to CaseSourceRepository;
 * creditorType may be null, and pageSize comes before pageNo, unlike assetsList.
 */
package com.pelbetro.lawyer.ui.casesource.viewmodel

import com.pelbetro.lawyer.bean.HttpBean
import com.pelbetro.lawyer.ui.casesource.repository.CaseSourceRepository

suspend fun LawyerFirmViewModel.findMyReportList(
	lawyerId: String,
	creditorType: Int?,
	keyword: String,
	pageSize: Int,
	pageNo: Int,
): HttpBean {
	return CaseSourceRepository.findMyReportList(lawyerId, creditorType, keyword, pageSize, pageNo)
}
