package com.pelbetro.lawyer.bean

import java.io.Serializable

/**
 * 资产明细数据
 */
data class AssetsDetail(
    /**
     * id
     */
    var id: String? = null,
    /**
     * 推荐人
     */
    val projectReferrer: String? = null,

    /**
     * 债务人-姓名
     */
    val debtorName: String? = null,

    /**
     * 债务人-类型
     */
    val debtorType: Int = 0,

    /**
     * 担保人名称
     */
    val suretyName: String? = null,

    /**
     * 抵押物名称
     */
    val pawnEstateName: String? = null,

    /**
     * 抵押物地址
     */
    val pawnAddress: String? = null,

    /**
     * 抵押物-类型
     */

    val pawnType: Int = 0,

    /**
     * 抵押物-面积
     */
    val pawnArea: Double = 0.00,

    /**
     * 抵押物-评估值
     */
    val pawnAppraisalValue: String? = null,


    /**
     * 本金
     */
    var principleValue: String? = null,

    /**
     * 利息-起息时间
     */
    val interestTime: String? = null,

    /**
     * 利息
     */
    val interestValue: String? = null,

    /**
     * 违约利息
     */
    val defaultInterestValue: String? = null,

    /**
     * 复利
     */
    val compoundInterestValue: String? = null,

    /**
     * 其它手续费
     */
    val otherServiceCharge: String? = null,

    /**
     * 债务总额
     */
    val debtorTotalValue: String? = null,

    /**
     * 抵押物状态
     */
    val pawnStatus: Int = 0,

    /**
     * 项目歇业情况
     */
    val closeDownStatus: String? = null,

    /**
     * 律所名称
     */
    val lawyerOfficeName: String? = null,

    /**
     * 执行文号、仲裁文号
     */
    val instrumentNumber: String? = null,

    /**
     * 裁判类型
     */
    val judicatureType: Int = 0,

    /**
     * 资产合同价值
     */
    val assetContractValue: String? = null,

    /**
     * 其他费用金额
     */
    val otherFeeValue: String? = null,

    /**
     * 资产买断价值
     */
    val assetBuyValue: String? = null,

    /**
     * 备注
     */
    val remark: String? = null,

    /**
     * 审核状态
     */
    val auditStatus: Int = 0,

    /**
     * 处置状态
     */
    val dispositionStatus: String? = null,

    /**
     * 审核备注
     */
    val auditRemark: String? = null,

    /**
     * 创建时间
     */
    val createTime: String? = null,

    /**
     * 创建人
     */
    val createBy: String? = null,

    /**
     * 修改时间
     */
    val updateTime: String? = null,

    /**
     * 修改人
     */
    val updateBy: String? = null,

    /**
     * 债权人
     */
    val creditorName: String? = null,

    /**
     * 是否属于我方债权
     */
    val creditorOfUs: String? = null,

    /**
     * 债权期限
     */
    val creditorOut: String? = null,

    /**
     * 债权期限-时间
     */
    val creditorOutTime: String? = null,

    /**
     * 债权类型
     */
    val creditorType: Int? = null,

    /**
     * 处置状态
     */
    val dealStatus: Int = 0,

    /**
     * 批次号
     */
    var batchNumber: String? = null,

    /**
     * 省份
     */
    val province: String? = null,

    /**
     * 省份code
     */
    val provinceCode: String? = null,

    /**
     * 城市
     */
    val city: String? = null,

    /**
     * 城市code
     */
    val cityCode: String? = null,

    /**
     * 区县
     */
    val county: String? = null,

    /**
     * 区县code
     */
    val countyCode: Any? = null,

    /**
     * 债务总额大写金额
     */
    val debtorTotalValueStr: String? = null,

    /**
     * 债务总额单位
     */
    val debtorTotalValueUnit: Any? = null,

    /**
     * 公司id
     */
    var companyId: String? = null,

    /**
     * 公司名字
     */
    var companyName: String? = null,

    /**
     * 佣金状态
     */
    val commissionStatus: Int = 0,

    /**
     * 匹配状态
     */
    val matchingStatus: Any? = null,

    /**
     * 匹配的处置单号
     */
    val matchingNumber: String = "",

    /**
     * 匹配时间
     */
    val matchingTime: Any? = null,

    /**
     * 处置单ID
     */
    val disposalId: Any? = null,

    /**
     * 最后跟进时间
     */
    val lastTrackTime: Any? = null,

    /**
     * 最后处置时间
     */
    val lastDisposalTime: Any? = null,

    /**
     * 历史处置
     */
    val historyDisposal: Int = 0,

    /**
     * 滞纳金
     */
    val latePerformanceFee: String = "",

    /**
     * 债权公司
     */
    var creditorCompany: String? = null,

    /**
     * 债务人身份证
     */
    val debtorIdNumber: String? = null,

    /**
     * 债务人性别
     */
    val genderOfDebtor: String? = null,

    /**
     * 债务人籍贯
     */
    val nativePlaceOfDebtor: String? = null,

    /**
     * 债务人城市
     */
    val obligorCity: String? = null,

    /**
     * 债务人城市code
     */
    val obligorCityCode: String? = null,

    /**
     * 债务人县
     */
    val obligorCounty: String? = null,

    /**
     * 债务人县code
     */
    val obligorCountyCode: String? = null,

    /**
     * 债务人省
     */
    val obligorProvince: String? = null,

    /**
     * 债务人省code
     */
    val obligorProvinceCode: String? = null,

    /**
     * 放贷城市
     */
    val lendingCity: String? = null,

    /**
     * 还款期
     */
    val repaymentTerm: Int? = null,

    /**
     * 逾期开始日期
     */
    val overdueDate: String? = null,

    /**
     * 剩余本金
     */
    val remainingPrincipal: String? = null,

    /**
     * 逾期金额
     */
    val overdueAmount: String? = null,

    /**
     * 已还期数
     */
    val numberOfPaidPeriods: Int? = null,

    /**
     * 已还金额
     */
    val amountRepaid: String? = null,

    /**
     * 放贷机构
     */
    val lendingInstitution: String? = null,

    /**
     * 利息
     */
    val interest: String? = null,

    /**
     * 其他费用
     */
    val otherExpenses: String? = null,

    /**
     * 复利
     */
    val compoundInterest: String? = null,

    /**
     * 债权总计
     */
    val totalClaims: String? = null,

    /**
     * 本金
     */
    val principal: String? = null

) : Serializable
