/*
 * Stores the filter and paging arguments at construction, then passes them unchanged to
 * MessageRepository.getLawyerNews when invoked inside a coroutine.
 */
package com.pelbetro.lawyer.ui.main.viewmodel

import com.pelbetro.lawyer.bean.HttpBean
import com.pelbetro.lawyer.ui.main.repository.MessageRepository

internal class LawyerNewsRequest(
    private val lawyerId: String,
    private val newGroup: Int,
    private val pageSize: Int,
    private val pageNo: Int
) {

    suspend operator fun invoke(): HttpBean = MessageRepository.getLawyerNews(lawyerId, newGroup, pageSize, pageNo)
}
