/*
 * Suspend wrapper forwarding assetsId to CaseSourceRepository.assetInformationList and returning
 * its HttpBean unchanged.
 */
package com.pelbetro.lawyer.ui.casesource.viewmodel

import com.pelbetro.lawyer.bean.HttpBean
import com.pelbetro.lawyer.ui.casesource.repository.CaseSourceRepository

suspend fun AssetInformationListRequest(assetsId: String): HttpBean = CaseSourceRepository.assetInformationList(assetsId)
