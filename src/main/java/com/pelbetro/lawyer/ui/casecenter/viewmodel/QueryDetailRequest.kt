/*
 * Wraps the order-detail query as a suspend function value that fetches the HttpBean for the
 * stored id from CaseCenterRepository.queryDetail.
 */
package com.pelbetro.lawyer.ui.casecenter.viewmodel

import com.pelbetro.lawyer.bean.HttpBean
import com.pelbetro.lawyer.ui.casecenter.repository.CaseCenterRepository
import kotlinx.coroutines.CoroutineScope

/**
 * 下单详情
 */
class QueryDetailRequest(private val id: String) : suspend (CoroutineScope) -> HttpBean {


    override suspend fun invoke(scope: CoroutineScope): HttpBean {
        return CaseCenterRepository.queryDetail(id)
    }

}
