/*
 * Suspending extension that fetches disposal info for one id through CaseSourceRepository,
 * returning the HttpBean as is.
 */
package com.pelbetro.lawyer.ui.casesource.viewmodel

import com.pelbetro.lawyer.bean.HttpBean
import com.pelbetro.lawyer.ui.casesource.repository.CaseSourceRepository

suspend fun LawyerFirmViewModel.disposalInfo(id: String): HttpBean {
	return CaseSourceRepository.disposalInfo(id)
}
