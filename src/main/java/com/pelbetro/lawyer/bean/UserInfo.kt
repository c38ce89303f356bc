package com.pelbetro.lawyer.bean

/**
 * The signed-in lawyer. Gson fills it from the login, register and lawyer-info results, and the
 * whole object is also kept as JSON in the "user_info" preference. The var fields are changed in
 * place by the screens that edit the profile or the firm binding.
 */
data class UserInfo(
    val id: String?,
    /**
     * -1/0/1 未认证，2 已认证未加入律所，3 及以上 已加入律所
     */
    var accountStatus: Int,
    val status: Int,
    var lawyerName: String?,
    var avatar: String?,// 头像 OSS key
    val phone: String?,
    val token: String,
    val officeId: String?,
    var officeName: String?,
    val topCode: String?,
    val topStatus: Int?,
    val superUser: Int?,
    var tagNames: List<String>?,// 擅长领域
    var operationTime: Int,// 执业年限
    var simpleInfo: String?,// 个人简介
    var lawyerCertificateCode: String?,// 执业证书编号
    var invitationCode: String?// 律所代码
)
