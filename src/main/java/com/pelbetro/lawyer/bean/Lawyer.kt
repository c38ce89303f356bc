/*
 * Holds one lawyer record as an immutable value, with equality, hashing, copy and toString
 * generated from all constructor properties.
 */
package com.pelbetro.lawyer.bean

/**
 * Fields typed Any accept any non-null value, while avatarPath and avatar alone may be null.
 */
data class Lawyer(
    val officeName: String,
    val lawyerName: String,
    val lawyerCertificate: Any,
    val simpleInfo: Any,
    val mainLawyer: Int,
    val sortNumber: Any,
    val avatarPath: String?,
    val avatar: String?,
    val groupNumber: Int,
    val tagNames: Any,
    val operationTime: Int,
    val token: Any,
    val administrator: Int,
    val lawyerCertificateCode: Any,
    val phone: String,
    val createTime: String,
    val officeId: String,
    val topStatus: Any,
    val goodAtField: Any,
    val id: String,
    val invitationCode: Any,
    val status: Int
)
