/*
 * Holds the registration inputs and, when invoked from a coroutine, passes them in this order to
 * LoginRepository.register and returns its HttpBean unchanged.
 */
package com.pelbetro.lawyer.ui.login.viewmodel

import com.pelbetro.lawyer.bean.HttpBean
import com.pelbetro.lawyer.ui.login.repository.LoginRepository

class RegisterRequest(private val phone: String,private val verifyCode: String, private val inviteCode: String,private val password:String) {
    suspend operator fun invoke(): HttpBean {
        return LoginRepository.register(phone, verifyCode, inviteCode,password)
    }

}
