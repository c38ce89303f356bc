/*
 * Immutable record of one stored file tied to a lawyer, with its address, type and audit fields.
 */
package com.pelbetro.lawyer.bean

/**
 * Fields typed Any take whatever value is supplied, so callers must cast them before use.
 */
data class Report(val fileName:String,
                  val lawyerName:String,
                  val matchingLawyerOfficeId:Any,
                  val lawyerPhone:String,
                  val lawyerOfficeId:String,
                  val matchingNumber:String,
                  val updateTime:Any,
                  val createBy:String,
                  val updateBy:Any,
                  val createTime:String,
                  val fileAddressList:Any,
                  val id:String,
                  val lawyerId:String,
                  val fileAddress:String,
                  val fileType:Int)
