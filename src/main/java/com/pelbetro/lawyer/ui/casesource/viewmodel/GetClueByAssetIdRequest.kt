/*
 * Stored request for the clue lookup. When it is invoked, it passes its asset id, clue type,
 * matching number and paging values unchanged to the repository and returns the HttpBean it gets
 * back.
 */
package com.pelbetro.lawyer.ui.casesource.viewmodel

import com.pelbetro.lawyer.bean.HttpBean
import com.pelbetro.lawyer.ui.casesource.repository.CaseSourceRepository
import kotlinx.coroutines.CoroutineScope

class GetClueByAssetIdRequest(
    private val assetId: String,
    private val clueType: Int,
    private val matchingNumber: String,
    private val pageNo: Int,
    private val pageSize: Int
) : suspend (CoroutineScope) -> HttpBean {
    override suspend fun invoke(scope: CoroutineScope): HttpBean {
        // The arguments keep their constructor order, and the coroutine scope is not used.
        return CaseSourceRepository.getClueByAssetId(
            assetId,
            clueType,
            matchingNumber,
            pageNo,
            pageSize
        )
    }
}
