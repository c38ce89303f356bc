/*
 * Immutable record of one information file's metadata, carried together with paging fields.
 */
package com.pelbetro.lawyer.bean

/**
 * Generated equals, hashCode and copy cover every property, including the untyped remark and
 * batchNumber.
 */
data class AssetsData(
    val fileTime: String,
    val izSync: Int,
    val packageId: String,
    val pageSize: Int,
    val remark: Any,
    val updateTime: String,
    val informationStatus: Int,
    val createBy: String,
    val informationName: String,
    val informationPath: String,
    val createTime: String,
    val updateBy: String,
    val pageNo: Int,
    val assetId: String,
    val id: String,
    val fileType: Int,
    val batchNumber: Any
)
