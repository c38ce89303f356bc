/*
 * Parcelable clue record for multi-type lists, holding type, asset id, content and match count.
 */
package com.pelbetro.lawyer.bean

import android.os.Parcelable
import com.chad.library.adapter.base.entity.MultiItemEntity
import kotlinx.parcelize.Parcelize

@Parcelize
data class Clues(
    /**
     * 1：债权文件线索
     * 2：担保文件线索
     * 3：担保人线索
     * 4：债务人账户线索
     * 5：债务人物品线索
     * 6：债务人知识产权线索
     * 7：担保物线索
     */
    var clueType: Int,
    var createTime: String,
    var assetId: String,
    /**
     * 线索内容名称
     */
    var clueContent: String,
    /**
     * 匹配数量  目前可为空
     */
    var matchingNumber: String,
    var id: String
) : MultiItemEntity, Parcelable {
    /**
     * The clueType value, 1 to 7, becomes the adapter view type, so each clue kind can get its own
     * layout.
     */
    override val itemType: Int get() = clueType
}
