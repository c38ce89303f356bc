/*
 * Forwards a lawyer profile edit, with avatar, tag ids and short description, to LoginRepository
 * unchanged and returns its HttpBean response.
 */
package com.pelbetro.lawyer.ui.login.viewmodel

import com.pelbetro.lawyer.bean.HttpBean
import com.pelbetro.lawyer.ui.login.repository.LoginRepository

suspend fun LoginViewModel.editLawyerInfo(
    id: String,
    avatar: String,
    lawyerName: String,
    operationTime: Int,
    tagIds: List<String>,
    simpleInfo: String
): HttpBean {
    return LoginRepository.editLawyerInfo(id, avatar, lawyerName, operationTime,tagIds,simpleInfo)
}
