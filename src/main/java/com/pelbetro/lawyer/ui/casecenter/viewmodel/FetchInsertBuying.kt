/*
 * Sends the given string map as a purchase request and returns the repository's HttpBean
 * unchanged.
 */
package com.pelbetro.lawyer.ui.casecenter.viewmodel

import com.pelbetro.lawyer.bean.HttpBean
import com.pelbetro.lawyer.ui.casecenter.repository.CaseCenterRepository

/**
 * 提交购买请求
 */
internal suspend fun CaseCenterViewModel.fetchInsertBuying(map: Map<String, String>): HttpBean {
    return CaseCenterRepository.insertBuying(map)
}
