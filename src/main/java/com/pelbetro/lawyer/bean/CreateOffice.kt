/*
 * Office-creation response holding a nullable error message and nullable user info.
 */
package com.pelbetro.lawyer.bean

data class CreateOffice(
    val errorMsg: String?,
    val successData: UserInfo?
)
