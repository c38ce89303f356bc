/*
 * Immutable record for one transfer listing: asset amounts and descriptions, institution and phone
 * details, views, and the pageNo and pageSize paging values carried alongside.
 */
package com.pelbetro.lawyer.bean

data class TransferCase(
        val mine: String,
        val releaseTime: String,
        val pageSize: Int,
        val transferArea: String?,
        val assetType: Int,
        val transferName: String,
        val assetAttributes: Int,
        val assetAttributesStr: String,
        val debtorDescribe: String,
        val pawnTypeList: String,
        val createBy: String,
        val assetTotalAmount: String,
        val pageNo: Int,
        val assetTypeStr: String,
        val guarantorDescribe: String,
        val institutionName: String,
        val assetName: String,
        val assetPrincipal: String,
        val id: String,
        val transferAreaList: String,
        val views: String,
        val assetInterest: String,
        val transferPhone: String,
        val number: String
)
