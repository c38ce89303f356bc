/*
 * Bundles the parameters of a file upload and, when invoked in a coroutine, forwards them to
 * CaseSourceRepository.uploadFile, returning its HttpBean.
 */
package com.pelbetro.lawyer.ui.casesource.viewmodel

import com.pelbetro.lawyer.bean.HttpBean
import com.pelbetro.lawyer.ui.casesource.repository.CaseSourceRepository

class UploadFileRequest(
  private val assetId: List<String>,//string
  private val matchingLawyerOfficeId: String,//    string
  private val lawyerId: String,//    string
  private val matchingNumber: String,//    string
  private val lawyerOfficeId: String,//    string
  private val fileType: Int,//    integer
  private val fileAddressList: List<Map<String, String>>,
) {

  suspend operator fun invoke(): HttpBean {
    return CaseSourceRepository.uploadFile(
      assetId, matchingLawyerOfficeId, lawyerId, matchingNumber, lawyerOfficeId,
      fileType, fileAddressList
    )
  }
}
