/*
 * Wraps the offline-order query as a suspend function value. Each call asks
 * CaseCenterRepository.offlineBuyingByApp for the id given at construction and returns its
 * HttpBean.
 */
package com.pelbetro.lawyer.ui.casecenter.viewmodel

import com.pelbetro.lawyer.bean.HttpBean
import com.pelbetro.lawyer.ui.casecenter.repository.CaseCenterRepository
import kotlinx.coroutines.CoroutineScope

/**
 * 线下订单查询
 */
class OfflineBuyingByAppRequest(private val id: String) : suspend (CoroutineScope) -> HttpBean {


    override suspend fun invoke(scope: CoroutineScope): HttpBean {
        return CaseCenterRepository.offlineBuyingByApp(id)
    }

}
