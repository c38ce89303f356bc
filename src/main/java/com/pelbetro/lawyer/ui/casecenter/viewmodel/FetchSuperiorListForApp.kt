/*
 * Requests one page of superior cases, passing the page number and size straight to the repository
 * and returning its HttpBean.
 */
package com.pelbetro.lawyer.ui.casecenter.viewmodel

import com.pelbetro.lawyer.bean.HttpBean
import com.pelbetro.lawyer.ui.casecenter.repository.CaseCenterRepository

/**
 * 加载精品案件列表数据
 */
internal suspend fun CaseCenterViewModel.fetchSuperiorListForApp(
    pageNumber: Int,
    pageSize: Int
): HttpBean {
    return CaseCenterRepository.findSuperiorListForApp(pageNumber, pageSize)
}
