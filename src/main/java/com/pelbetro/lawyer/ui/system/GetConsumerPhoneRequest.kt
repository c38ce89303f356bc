/*
 * Fetches the consumer phone by calling SystemRepository and returns its HttpBean unchanged to the
 * caller.
 */
package com.pelbetro.lawyer.ui.system

import com.pelbetro.lawyer.bean.HttpBean
import kotlinx.coroutines.CoroutineScope

class GetConsumerPhoneRequest {
    suspend operator fun invoke(coroutineScope: CoroutineScope): HttpBean {
        return SystemRepository.getConsumerPhone()
    }
}
