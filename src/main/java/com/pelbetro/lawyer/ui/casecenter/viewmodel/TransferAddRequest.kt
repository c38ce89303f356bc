/*
 * Holds the transfer add parameters, and fetch passes them unchanged to the case center
 * repository, returning its possibly null response.
 */
package com.pelbetro.lawyer.ui.casecenter.viewmodel

import com.pelbetro.lawyer.bean.HttpBean
import com.pelbetro.lawyer.ui.casecenter.repository.CaseCenterRepository

internal class TransferAddRequest(private val params: Map<String, Any>) {
    @Throws(Exception::class)
    suspend fun fetch(): HttpBean? {
        return CaseCenterRepository.transferAdd(params)
    }
}
