/*
 * Holds the fields for adding a clue to an asset and, when invoked from a coroutine, forwards them
 * unchanged to CaseSourceRepository.insertClueByAssetId, returning its HttpBean.
 */
package com.pelbetro.lawyer.ui.casesource.viewmodel

import com.pelbetro.lawyer.bean.HttpBean
import com.pelbetro.lawyer.ui.casesource.repository.CaseSourceRepository

class InsertClueByAssetIdRequest(
  private val assetId: String, //资产Id
  private val clueContent: String, //事项
  private val clueType: Int, //类别
  private val matchingNumber: String //匹配ID
) {
  suspend operator fun invoke(): HttpBean {
    return CaseSourceRepository.insertClueByAssetId(assetId,clueContent,clueType,matchingNumber)
  }

}
