/*
 * Passes the phone number, verification code and both password fields straight to
 * LoginRepository.forgetPassword and returns the resulting HttpBean.
 */
package com.pelbetro.lawyer.ui.login.viewmodel

import com.pelbetro.lawyer.bean.HttpBean
import com.pelbetro.lawyer.ui.login.repository.LoginRepository

suspend fun LoginViewModel.forgetPassword(
    phone: String,
    verifyCode: String,
    password: String,
    newPassword: String
): HttpBean {
    return LoginRepository.forgetPassword(phone, verifyCode, password, newPassword)
}
