/*
 * Holds one case and disposal record as an immutable Kotlin data class, with no behaviour beyond
 * what the data modifier generates. Every property is a constructor val, so a changed record is
 * made with copy rather than by mutation, and equality compares every field.
 */
package com.pelbetro.lawyer.bean

/**
 * Only province and city are nullable, so every other field needs a non-null value at
 * construction. creditorType and appointStatus are Int, while amounts such as principleValue and
 * all time fields are String, so callers must parse them before doing arithmetic or comparing
 * dates. Several fields come in pairs of a plain field and one with the _dictText suffix, such as
 * pawnStatus and pawnStatus_dictText, and both must be supplied.
 */
data class CaseCenterDisposal(
    val officeName: String,
    val judicatureType: String,
    val lawyerName: String,
    /** 债权人名称 */
    val creditorName: String,
    val lastBrowseTime: String,
    val debtorTotalValueStr: String,
    val creditorOutTime: String,
    val compStringName: String,
    val county: String,
    val pawnStatus_dictText: String,
    val debtorTotalValue: String,
    val pawnAddress: String,
    val matchingTime: String,
    val commissionStatus: String,
    val lastDisposalTime: String,
    val province: String?,
    val id: String,
    val debtorType: String,
    val batchNumber: String,
    val interestValue: String,
    val disposalId: String,
    val suretyName: String,
    val matchingNumber: String,
    val judicatureType_dictText: String,
    val auditStatus_dictText: String,
    val defaultInterestValue: String,
    val dealStatus: String,
    val compoundInterestValue: String,
    val creditorType: Int,
    val debtorType_dictText: String,
    val dealStatus_dictText: String,
    /** 本金余额 */
    val principleValue: String,
    val debtorTotalValueUnit: String,
    val pawnStatus: String,
    val pawnAppraisalValue: String,
    val instrumentNumber: String,
    val dispositionStatus: String,
    val city: String?,
    val cityCode: String,
    val remark: String,
    val pawnArea: String,
    val assetBuyValue: String,
    val matchingStatus: String,
    val lastTrackTime: String,
    val lawyerOfficeName: String,
    val creditorOfUs: String,
    val otherServiceCharge: String,
    val projectReferrer: String,
    /** 更新人 */
    val updateBy: String,
    val assetContractValue: String,
    val interestTime: String,
    val creditorOut: String,
    val dispositionStatus_dictText: String,
    val pawnType_dictText: String,
    val pawnType: String,
    val pawnEstateName: String,
    val provinceCode: String,
    /** 债务人名称 */
    val debtorName: String,
    val auditRemark: String,
    /** 更新时间 */
    val updateTime: String,
    val otherFeeValue: String,
    val closeDownStatus: String,
    /** 创建人帐号 */
    val createBy: String,
    val countyCode: String,
    val disposalStatus: String,
    /** 创建时间 */
    val createTime: String,
    val creditorType_dictText: String,
    val appointStatus: Int,
    val auditStatus: String,
    val number: String
)
