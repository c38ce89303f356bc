/*
 * Suspends while LoginRepository fetches the lawyer record for id, returning its HttpBean.
 */
package com.pelbetro.lawyer.ui.login.viewmodel

import com.pelbetro.lawyer.bean.HttpBean
import com.pelbetro.lawyer.ui.login.repository.LoginRepository

suspend fun LoginViewModel.getLawyerInfo(id: String): HttpBean {
    return LoginRepository.getLawyerInfo(id)
}
