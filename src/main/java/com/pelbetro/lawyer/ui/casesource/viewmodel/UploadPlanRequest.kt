/*
 * Stores the fields for one plan upload and, when invoked in a coroutine, hands them to
 * CaseSourceRepository.uploadPlan, returning its HttpBean.
 */
package com.pelbetro.lawyer.ui.casesource.viewmodel

import com.pelbetro.lawyer.bean.HttpBean
import com.pelbetro.lawyer.ui.casesource.repository.CaseSourceRepository

class UploadPlanRequest(
  private val fileName: String,//               string
  private val fileAddress: String,//            string
  private val matchingLawyerOfficeId: String,// string
  private val lawyerId: String,//               string
  private val matchingNumber: String,//         string
  private val lawyerOfficeId: String,//         string
) {
  suspend operator fun invoke(): HttpBean {
    // All six arguments are Strings, so their order is the only guard against mixing them up.
    return CaseSourceRepository.uploadPlan(
      fileName, fileAddress, matchingLawyerOfficeId, lawyerId, matchingNumber, lawyerOfficeId
    )
  }
}
