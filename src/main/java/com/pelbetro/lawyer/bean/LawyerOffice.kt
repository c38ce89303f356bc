/*
 * Holds one law office's record as an immutable value: identity, name, location names and codes,
 * audit status, contact details, and tag and image lists, where only five fields may be null.
 */
package com.pelbetro.lawyer.bean

/**
 * Being a data class, it gets equals, hashCode and copy over every constructor field, and its
 * Any-typed fields take any non-null value, so callers must cast them before use.
 */
data class LawyerOffice(
    val id: String,
    val sortNumber: String?,

    val officeName: String,
    val groupNumber: Int,
    val address: String?,
    val setUpTime: String,
    val officeLogo: String?,
    val officeCertificate: Any,
    val parentCode: Any,
    val invitationCode: String,
    val simpleInfo: String,
    val remark: String,
    val detailImg: Any,
    val auditStatus: Int,
    val auditStatusStr: String,
    val amountMoney: Any,
    val province: String?,
    val provinceCode: String,
    val city: String?,
    val cityCode: String,
    val county: String,
    val disableNum: Any,
    val countyCode: String,
    val createTime: String,
    val createBy: String,
    val updateTime: Any,
    val updateBy: Any,
    val sendStatus: Any,

    val officeEmail: String,
    val officeDirector: String,
    val officeCertificateNum: String,
    val tagVOS: List<TagVO>,

    val lawyerVOS: List<TagVO>,

    val detailImgs: List<DetailImg>,
    val officePhone: String,
    val tagIds: Any,
    val images: Any
)
