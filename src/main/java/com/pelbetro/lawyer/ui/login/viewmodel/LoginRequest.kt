/*
 * Sends the phone number and password to LoginRepository.login and returns its HttpBean unchanged.
 */
package com.pelbetro.lawyer.ui.login.viewmodel

import com.pelbetro.lawyer.bean.HttpBean
import com.pelbetro.lawyer.ui.login.repository.LoginRepository

internal suspend fun LoginViewModel.loginRequest(phone: String, password: String): HttpBean = LoginRepository.login(phone, password)
