/*
 * Holds one asset's disposal step: name, time, sort order, filing case numbers and records. It
 * also holds nested child steps and view flags for single selection and for showing the second
 * level.
 */
package com.pelbetro.lawyer.bean

import java.io.Serializable

/**
 * Every property has a default, so any subset can be given; selected and isExpanded start false
 * and defaultFlag starts 1.
 */
data class DisposalStep(
    val id: String? = null,
    val assetId: String? = null,
    var stepName: String? = null,
    var stepTime: String? = null,//时间
    val stepSort: Int? = null,
    val createBy: Any? = null,
    val createTime: Any? = null,
    val updateBy: Any? = null,
    val updateTime: Any? = null,
    val filingNo: String? = null,//立案案号
    val filingNoTime: String? = null,//立案案号添加的开始时间
    val beforeLitigationFilingNo: String? = null,//诉前立案案号
    val beforeLitigationFilingNoTime: String? = null,//诉前立案案号添加的开始时间
    val recordList: MutableList<Record>? = null,

    var children: List<DisposalStep>? = null,
    var selected: Boolean = false, // 用于单选逻辑
    var isExpanded: Boolean = false,//控制二级是否显示
    var defaultFlag:Int = 1
) : Serializable
