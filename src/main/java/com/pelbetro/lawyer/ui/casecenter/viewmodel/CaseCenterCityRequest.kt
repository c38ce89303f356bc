/*
 * Asks the repository for the top-level regions and their counts for a given find type.
 */
package com.pelbetro.lawyer.ui.casecenter.viewmodel

import com.pelbetro.lawyer.bean.HttpBean
import com.pelbetro.lawyer.ui.casecenter.repository.CaseCenterRepository

internal suspend fun requestCityAndCount(findType: Int): HttpBean {
    return CaseCenterRepository.selectCityAndCount(findType)
}
