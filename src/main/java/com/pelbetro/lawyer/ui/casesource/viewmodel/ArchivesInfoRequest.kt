/*
 * Suspend wrapper that passes asset, file group and paging arguments unchanged to
 * CaseSourceRepository.archivesInfo, returning its HttpBean.
 */
package com.pelbetro.lawyer.ui.casesource.viewmodel

import com.pelbetro.lawyer.bean.HttpBean
import com.pelbetro.lawyer.ui.casesource.repository.CaseSourceRepository

suspend fun ArchivesInfoRequest(
    assetId: String,
    fileGroupId: String,
    pageSize: Int,
    pageNo: Int
): HttpBean = CaseSourceRepository.archivesInfo(
    assetId, fileGroupId, pageSize, pageNo
)
