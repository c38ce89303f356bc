/*
 * Holds one id and, when invoked inside a coroutine, fetches that item through
 * MessageRepository.newsInfo.
 */
package com.pelbetro.lawyer.ui.main.viewmodel

import com.pelbetro.lawyer.bean.HttpBean
import com.pelbetro.lawyer.ui.main.repository.MessageRepository

internal class NewsInfoRequest(
    private val id: String
) {

    suspend operator fun invoke(): HttpBean = MessageRepository.newsInfo(id)
}
