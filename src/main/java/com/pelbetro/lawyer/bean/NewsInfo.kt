package com.pelbetro.lawyer.bean

/**
 * Only money and newParameter may be null; sendTime is typed Any, so its value has no fixed type.
 */
data class NewsInfo(
    val id: String,//消息ID
    val lawyerId: String,//律师id
    val type: Int,//消息类型/推送页面 1:推送订单页
    val content: String,//消息内容
    val title: String,//消息标题
    val orderId: String,//订单流水号
    val msgStatus: Int,//消息状态 0：未读，1：已读
    val createTime: String,//创建时间
    val sendTime: Any,//发送时间
    val certificate: String,//附件地址
    val paymentMethodName:String,//请选择收款方式
    val paymentMethodValue:String,//微信号，支付宝，银行卡
    val status: Int,//审核状态，0：待审核，1：已审核，2：已驳回
    val reasonForRejection:String,//驳回原因
    val paymentList: List<Payment>,
    val money: String?,//提现金额
    val newParameter: String?//扩展字段
)
