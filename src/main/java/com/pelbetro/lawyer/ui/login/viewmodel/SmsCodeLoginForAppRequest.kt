/*
 * Holds a phone number and verification code, and when invoked from a coroutine returns
 * LoginRepository.smsCodeLoginForApp's HttpBean unchanged.
 */
package com.pelbetro.lawyer.ui.login.viewmodel

import com.pelbetro.lawyer.bean.HttpBean
import com.pelbetro.lawyer.ui.login.repository.LoginRepository

class SmsCodeLoginForAppRequest(private val phone: String,private val verifyCode: String) {
    suspend operator fun invoke(): HttpBean {
        return LoginRepository.smsCodeLoginForApp(phone, verifyCode)
    }

}
