/*
 * Carries the data for one contract upload and, when invoked inside a coroutine, passes all nine
 * values to CaseSourceRepository.uploadContract in constructor order, returning its HttpBean.
 */
package com.pelbetro.lawyer.ui.casesource.viewmodel

import com.pelbetro.lawyer.bean.HttpBean
import com.pelbetro.lawyer.ui.casesource.repository.CaseSourceRepository

class UploadContractRequest(
  private val assetId: List<String>,//            string
  private val fileName: String,//                 string
  private val fileAddress: String,//              string
  private val contractFileName: String,//         string
  private val contractFileAddress: String,//      string
  private val matchingLawyerOfficeId: String,//   string
  private val lawyerId: String,//                 string
  private val matchingNumber: String,//           string
  private val lawyerOfficeId: String,//           string
) {
  suspend operator fun invoke(): HttpBean {
    // Argument order must match the repository's parameter order; every argument except assetId is
    // a String, so swapping two of them would still compile.
    return CaseSourceRepository.uploadContract(
      assetId, fileName, fileAddress, contractFileName, contractFileAddress,
      matchingLawyerOfficeId, lawyerId, matchingNumber, lawyerOfficeId
    )
  }
}
