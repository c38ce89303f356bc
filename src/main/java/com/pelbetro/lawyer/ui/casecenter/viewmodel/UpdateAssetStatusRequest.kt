/*
 * Passes the asset id to CaseCenterRepository.updateAssetStatus and returns its possibly null
 * HttpBean.
 */
package com.pelbetro.lawyer.ui.casecenter.viewmodel

import com.pelbetro.lawyer.bean.HttpBean
import com.pelbetro.lawyer.ui.casecenter.repository.CaseCenterRepository

internal suspend fun updateAssetStatusRequest(
    id: String
): HttpBean? {
    return CaseCenterRepository.updateAssetStatus(id)
}
