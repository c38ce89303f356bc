/*
 * Holds status and paging values so that a later invoke can pass them unchanged to
 * CaseCenterRepository.findList and return its result.
 */
package com.pelbetro.lawyer.ui.casecenter.viewmodel

import com.pelbetro.lawyer.ui.casecenter.repository.CaseCenterRepository
import kotlinx.coroutines.CoroutineScope

private class FindListCall(private val assetStatus: Int, private val pageNo: Int, private val pageSize: Int) {
    suspend operator fun invoke(scope: CoroutineScope) = CaseCenterRepository.findList(assetStatus, pageNo, pageSize)
}
