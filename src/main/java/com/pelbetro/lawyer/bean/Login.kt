/*
 * Pairs a token string with the UserInfo object that arrives beside it.
 */
package com.pelbetro.lawyer.bean

data class Login(
    val token: String,
    val userInfo: UserInfo
)
