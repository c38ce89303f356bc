/*
 * Fetches child regions and their counts under a parent id from the repository and returns the raw
 * response.
 */
package com.pelbetro.lawyer.ui.casecenter.viewmodel

import com.pelbetro.lawyer.bean.HttpBean
import com.pelbetro.lawyer.ui.casecenter.repository.CaseCenterRepository

internal suspend fun requestChildCityAndCount(findType: Int, parentId: Int): HttpBean {
    return CaseCenterRepository.selectChildCityAndCount(findType, parentId)
}
