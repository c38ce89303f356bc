/*
 * Holds a possibly null id that fetch forwards unchanged to the repository's transfer info call,
 * returning that response.
 */
package com.pelbetro.lawyer.ui.casecenter.viewmodel

import com.pelbetro.lawyer.bean.HttpBean
import com.pelbetro.lawyer.ui.casecenter.repository.CaseCenterRepository

internal class TransferInfoRequest constructor(private val id: String?) {
    @Throws(Exception::class)
    suspend fun fetch(): HttpBean {
        return CaseCenterRepository.transferInfo(id)
    }
}
