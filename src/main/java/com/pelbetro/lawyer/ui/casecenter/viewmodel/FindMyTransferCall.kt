/*
 * Stores asset status and paging values. Each invoke forwards them to
 * CaseCenterRepository.findMyTransfer and returns that call's result.
 */
package com.pelbetro.lawyer.ui.casecenter.viewmodel

import com.pelbetro.lawyer.ui.casecenter.repository.CaseCenterRepository
import kotlinx.coroutines.CoroutineScope

private class FindMyTransferCall(
    private val assetStatus: Int,
    private val pageNo: Int,
    private val pageSize: Int
) {
    suspend operator fun invoke(coroutineScope: CoroutineScope) = CaseCenterRepository.findMyTransfer(assetStatus, pageNo, pageSize)
}
