package com.pelbetro.lawyer.bean

import java.io.Serializable

/**
 * 协助: 待回款
 */
data class AssistPaybackCredit(
    val assetId: String,//	主体债权ID
    val conciliatorStatus: Int,//	调解专员审核状态（0未审核1已审核）
    val auditStatus: Int,//	审核状态（0未审核1已审核）
    val batchNumber: String,//	积分批次号
    val companyId: String,//	协助者事务所ID
    val companyName: String,//	事务所名称
    val costAmount: String,//	费用金额(债权费用表)
    val costSort: Int,//	债权费用类型
    val costTypeName: String,//	费用项
    val currentPayment: String,//	当期回款（元）
    val debtorName: String,//	债务人
    val disposalId: String,//	业务ID
    val disposalName: String,//	业务名称
    val fileImageList: List<SubmitFileInfo>,//	结案文书回款凭证列表
    val fileList: List<DisposalStepFile>,//	文件列表
    val id: String,//	回款主键ID
    val lawyerId: String,//	协助者ID
    val lawyerName: String,//	协助者姓名
    val lawyerOfficeId: String,//	协助者律所ID
    val lawyerOfficeName: String,//	协助者律所名称
    val matchingNumber: String,//	匹配数值
    val paymentDeadline: String?,//	付款期限
    val paymentMethod: String,//	付款方式
    val principleValue: String,//	本金数值
    val reasonsForRejection: String,//	协助者被拒理由
    val remark: String?,//	备注
    val createTime: String,
    val conciliatorReason: String,
    val customerServiceReason: String,
    val invoiceFileList: List<InvoiceFile>?,//	发票文件列表
    val invoiceReason: String?
):Serializable
