/*
 * Holds one case record: debtor, creditor type, state, location fields, and an optional cover
 * picture given as both a path and a complete URL.
 */
package com.pelbetro.lawyer.bean

data class ExcellentCase(
        val id: String,
        val debtorName: String,
        val creditorType: Int,
        val state: Int,
        val province: String?,
        val city: String?,
        val county: String, //案发地点
        val demand: String, //案件需求
        val superior: String, //请求上征意见
        val address: String,
        val coverPictureCompleteUrl: String?,
        val coverPicture: String?
)
