/*
 * Renders lawyer tags as selectable chips. Each LawyerTag's checked flag picks the chip background
 * and text colour. check flips that flag in place and redraws the row, and the two getters read
 * back the checked tags in list order.
 */
package com.pelbetro.lawyer.ui.auth.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.pelbetro.lawyer.R
import com.pelbetro.lawyer.bean.LawyerTag

class LawyerAuthAdapter(data: MutableList<LawyerTag>)
    : BaseQuickAdapter<LawyerTag, BaseViewHolder>(R.layout.activity_lawyer_auth_item, data) {
    override fun convert(holder: BaseViewHolder, item: LawyerTag) {
        holder.setText(R.id.mTag, item.tagName)
                .setBackgroundResource(R.id.mTag
                        , if (item.checked) R.drawable.bg_stroke_cd947e_solid_4dcd947e_radius_33_5dp else R.drawable.bg_shape_button_good_at)
                .setTextColorRes(R.id.mTag, if (item.checked) R.color.gold_CD947E_FFFFFF else R.color.black_454951_FFFFFF)
    }

    /**
     * 选中状态切换
     */
    fun check(position: Int) {
        // Toggling changes the adapter's own item, so later getSelectedIds and getSelectedItems
        // calls see it; a position outside data throws.
        data[position].checked = !data[position].checked
        notifyItemChanged(position)
    }

    /**
     * 获取所选Id
     */
    fun getSelectedIds() = data.filter { it.checked }.map { it.id }.toMutableList()

    /**
     * 获取所选标签对象
     */
    fun getSelectedItems() = ArrayList(data.filter { it.checked })
}
