/*
 * Holds a phone number and an Int type, and when invoked in a coroutine forwards both to
 * LoginRepository.sendSms.
 */
package com.pelbetro.lawyer.ui.login.viewmodel

import com.pelbetro.lawyer.bean.HttpBean
import com.pelbetro.lawyer.ui.login.repository.LoginRepository

class SendSmsRequest(private val phone: String, private val type: Int) {
    suspend operator fun invoke(): HttpBean {
        return LoginRepository.sendSms(phone, type)
    }

}
