/*
 * Submits a lawyer certification request with the name, practice time, field, certificate code and
 * invitation code by forwarding every argument, in order, to LoginRepository and returning its
 * HttpBean.
 */
package com.pelbetro.lawyer.ui.login.viewmodel

import com.pelbetro.lawyer.bean.HttpBean
import com.pelbetro.lawyer.ui.login.repository.LoginRepository

suspend fun LoginViewModel.lawyerCertification(
    id: String,
    lawyerName: String,
    operationTime: Int,
    goodAtField: String,
    lawyerCertificateCode: String,
    invitationCode: String
): HttpBean {
    return LoginRepository.lawyerCertification(
        id,
        lawyerName,
        operationTime,
        goodAtField,
        lawyerCertificateCode,
        invitationCode
    )
}
