/*
 * Sends a paged case-list query to the repository, adjusting the location filters first. Province
 * and city values pass through unchanged unless their codes call for a filter to be cleared.
 * Keyword, paging, asset type and price ranking are forwarded as given.
 */
package com.pelbetro.lawyer.ui.casecenter.viewmodel

import com.pelbetro.lawyer.bean.HttpBean
import com.pelbetro.lawyer.ui.casecenter.repository.CaseCenterRepository

internal suspend fun requestCaseList(
    province: String,
    provinceCode: String,
    city: String,
    cityCode: String,
    pageNo: Int,
    pageSize: Int,
    keyWord: String,
    assetType: Int?,
    priceRanking: Int?,
): HttpBean {
    var reqProvince = province
    var reqProvinceCode = provinceCode
    var reqCity = city
    var reqCityCode = cityCode

    // "-1" clears the province filter; a city code equal to the province code clears the city filter
    if (provinceCode == "-1") {
        reqProvince = ""
        reqProvinceCode = ""
    } else {
        // Checked only when the province is kept, so a "-1" province leaves the city fields as
        // given. For example, with both codes "5" the province is sent and city and cityCode go
        // out empty.
        if (cityCode == provinceCode) {
            reqCity = ""
            reqCityCode = ""
        }
    }
    return CaseCenterRepository.queryList(
        pageNo = pageNo,
        pageSize = pageSize,
        keyWord = keyWord,
        province = reqProvince,
        provinceCode = reqProvinceCode,
        city = reqCity,
        cityCode = reqCityCode,
        assetType = assetType,
        priceRanking = priceRanking
    )
}
