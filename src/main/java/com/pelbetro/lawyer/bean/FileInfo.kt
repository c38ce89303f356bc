/*
 * Holds one file record tied to a lawyer, a lawyer office, a matching number and a list of asset
 * ids, and implements Serializable so it can go through Java serialization.
 */
package com.pelbetro.lawyer.bean

import java.io.Serializable

/**
 * Every property has a default, so a no-argument constructor also exists; fileType defaults to 0
 * and is the only non-nullable property. Any? values must themselves be serializable for
 * serialization to succeed.
 */
data class FileInfo(
    val fileName: String? = null,
    val lawyerName: Any? = null,
    val matchingLawyerOfficeId: Any? = null,
    val lawyerPhone: Any? = null,
    val lawyerOfficeId: String? = null,
    val assetIds: List<String>? = null,
    val matchingNumber: String? = null,
    val updateTime: Any? = null,
    val createBy: String? = null,
    val updateBy: Any? = null,
    val createTime: Long? = null,
    val fileAddressList: Any? = null,
    val id: String? = null,
    val lawyerId: String? = null,
    val fileAddress: String? = null,
    val fileType: Int = 0
):Serializable
