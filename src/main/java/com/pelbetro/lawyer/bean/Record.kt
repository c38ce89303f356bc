/*
 * Holds one disposal step as a leaf node for a node-based list adapter; equality and hashing use
 * only id and stepId.
 */
package com.pelbetro.lawyer.bean

import com.chad.library.adapter.base.entity.node.BaseNode
import java.io.Serializable

data class Record(
    val id: String,
    val stepId: String,
    val assetId: String,
    val disposalContent: String,
    val disposalTime: String,
    val auditStatus: Any,
    val matchingNumber: String,
    val isDel: Any,
    val createBy: Any,
    val createTime: Any,
    val updateBy: Any,
    val updateTime: Any,
    val fileList: List<DisposalStepFile>,
    val fileImageList: List<DisposalStepFile>
) : BaseNode(), Serializable {
    override fun equals(other: Any?): Boolean {
        // A null argument returns false before the identity check.
        other ?: return false
        if (this === other) return true
        if (javaClass != other.javaClass) return false
        other as Record
        // Content, files and times are ignored, so two records sharing id and stepId count as
        // equal.
        if (id != other.id) return false
        if (stepId != other.stepId) return false

        return true
    }

    /**
     * Uses the same two fields as equals so that equal records hash alike.
     */
    override fun hashCode(): Int {
        var result = id.hashCode()
        result = 31 * result + stepId.hashCode()
        return result
    }

    /**
     * Returning null marks the record as a leaf with no children.
     */
    override val childNode: MutableList<BaseNode>?
        get() = null
}
