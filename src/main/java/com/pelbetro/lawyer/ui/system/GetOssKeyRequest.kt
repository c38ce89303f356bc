/*
 * Fetches the OSS key through SystemRepository and returns its HttpBean unchanged.
 */
package com.pelbetro.lawyer.ui.system

import com.pelbetro.lawyer.bean.HttpBean
import kotlinx.coroutines.CoroutineScope

class GetOssKeyRequest {
    suspend operator fun invoke(coroutineScope: CoroutineScope): HttpBean {
        return SystemRepository.getOssKey()
    }
}
