/*
 * Suspending extension that forwards lawyer, office, matching-number and paging arguments, in
 * signature order, to CaseSourceRepository.findMyReportSubordinateList and returns its HttpBean;
 * pageSize precedes pageNo.
 */
package com.pelbetro.lawyer.ui.casesource.viewmodel

import com.pelbetro.lawyer.bean.HttpBean
import com.pelbetro.lawyer.ui.casesource.repository.CaseSourceRepository

suspend fun LawyerFirmViewModel.findMyReportSubordinateList(
	lawyerId : String,
	matchingLawyerOfficeId : String,
	lawyerOfficeId : String,
	matchingNumber : String,
	pageSize : Int,
	pageNo : Int):HttpBean{
	return CaseSourceRepository.findMyReportSubordinateList(lawyerId,matchingLawyerOfficeId,lawyerOfficeId,matchingNumber,pageSize,pageNo)
}
