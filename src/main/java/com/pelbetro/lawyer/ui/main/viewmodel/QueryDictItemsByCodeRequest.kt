/*
 * Takes no arguments; invoking it inside a coroutine returns the response of
 * MessageRepository.queryDictItemsByCode.
 */
package com.pelbetro.lawyer.ui.main.viewmodel

import com.pelbetro.lawyer.bean.HttpBean
import com.pelbetro.lawyer.ui.main.repository.MessageRepository

internal class QueryDictItemsByCodeRequest {

    suspend operator fun invoke(): HttpBean = MessageRepository.queryDictItemsByCode()
}
