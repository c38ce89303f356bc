/*
 * Fetches the items for the dictCode given at construction through SystemRepository and returns
 * its HttpBean as is.
 */
package com.pelbetro.lawyer.ui.system

import com.pelbetro.lawyer.bean.HttpBean
import kotlinx.coroutines.CoroutineScope

class GetDictItemsRequest(private val dictCode: String) {
    suspend operator fun invoke(coroutineScope: CoroutineScope): HttpBean {
        return SystemRepository.getDictItems(dictCode)
    }
}
