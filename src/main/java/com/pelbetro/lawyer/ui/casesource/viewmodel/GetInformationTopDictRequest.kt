/*
 * Stored request with no parameters. When it is invoked, it returns the HttpBean from the
 * repository's top dictionary lookup and ignores the scope.
 */
package com.pelbetro.lawyer.ui.casesource.viewmodel

import com.pelbetro.lawyer.bean.HttpBean
import com.pelbetro.lawyer.ui.casesource.repository.CaseSourceRepository
import kotlinx.coroutines.CoroutineScope

class GetInformationTopDictRequest : suspend (CoroutineScope) -> HttpBean {
    override suspend fun invoke(scope: CoroutineScope): HttpBean {
        return CaseSourceRepository.getInformationTopDict()
    }
}
