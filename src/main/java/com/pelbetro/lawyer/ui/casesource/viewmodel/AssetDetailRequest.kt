/*
 * Suspend wrapper forwarding the id to CaseSourceRepository.assetDetail and returning its
 * HttpBean.
 */
package com.pelbetro.lawyer.ui.casesource.viewmodel

import com.pelbetro.lawyer.bean.HttpBean
import com.pelbetro.lawyer.ui.casesource.repository.CaseSourceRepository

suspend fun AssetDetailRequest(id: String): HttpBean = CaseSourceRepository.assetDetail(id)
