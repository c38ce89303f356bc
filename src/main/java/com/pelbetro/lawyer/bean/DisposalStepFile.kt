/*
 * Describes one uploaded file, tied by ids to a disposal step and record.
 */
package com.pelbetro.lawyer.bean

import java.io.Serializable

/**
 * The ids and fileAddress are non-null with no defaults, so each must be supplied.
 */
data class DisposalStepFile(
    val id: String,
    val disposalStepId: String,
    val disposalRecordId: String,
    val fileAddress: String,
    val fileName: String?,
    val fileType: String?,
    val uploadType: Any,
    val createBy: Any,
    val createTime: Any,
    val updateBy: Any,
    val updateTime: Any,
    val fileUrl: String?
) : Serializable
