/*
 * Passes the paging and filter arguments, in the same order, to CaseCenterRepository.transferList
 * and returns its HttpBean, which may be null; nullable filters are forwarded unchanged.
 */
package com.pelbetro.lawyer.ui.casecenter.viewmodel

import com.pelbetro.lawyer.bean.HttpBean
import com.pelbetro.lawyer.ui.casecenter.repository.CaseCenterRepository

internal suspend fun transferListRequest(
    pageNo: Int,
    pageSize: Int,
    keyWord: String?,
    province: String?,
    provinceCode: String?,
    city: String?,
    cityCode: String?,
    assetType: Int?,
    priceRanking: Int?
): HttpBean? {
    return CaseCenterRepository.transferList(pageNo, pageSize, keyWord, province, provinceCode, city, cityCode, assetType, priceRanking)
}
