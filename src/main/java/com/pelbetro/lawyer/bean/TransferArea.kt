/*
 * Immutable record of one region tied to a transfer by transferId: province, city and county names
 * and codes, plus audit fields.
 */
package com.pelbetro.lawyer.bean

data class TransferArea(
    val id: Any,
    val transferId: Any,
    val province: String,
    val provinceCode: String,
    val city: String,
    val cityCode: String,
    val county: Any,
    val countyCode: Any,
    val address: Any,
    val createBy: Any,
    val createTime: Any,
    val updateBy: Any,
    val updateTime: Any
)
