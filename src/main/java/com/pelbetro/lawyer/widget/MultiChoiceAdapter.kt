/*
 * Binds `CheckedValue` items as tags whose background and text colour reflect their checked state.
 * `check` toggles one item and allows at most 9 to be selected.
 */
package com.pelbetro.lawyer.widget

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.pelbetro.lawyer.R
import com.pelbetro.lawyer.bean.CheckedValue

class MultiChoiceAdapter(data: MutableList<CheckedValue>) :
    BaseQuickAdapter<CheckedValue, BaseViewHolder>(R.layout.activity_lawyer_auth_item, data) {

    override fun convert(holder: BaseViewHolder, item: CheckedValue) {
        holder.setText(R.id.mTag, item.title)
            .setBackgroundResource(
                R.id.mTag, if (item.checked) R.drawable.bg_stroke_cd947e_solid_4dcd947e_radius_33_5dp
                else R.drawable.bg_shape_fafafb_radius_33_5dp
            )
            .setTextColorRes(
                R.id.mTag, if (item.checked) R.color.gold_CD947E
                else R.color.black_454951
            )
    }

    fun check(position: Int) {
        // The cap only blocks checking a new item. Unchecking is always allowed, even when 9 are
        // already selected.
        if (selectedItems.size >= 9 && !data[position].checked) return

        data[position].checked = !data[position].checked
        notifyItemChanged(position)
    }

    /**
     * Each read filters `data` again and returns a fresh list holding the same item objects.
     */
    val selectedItems: ArrayList<CheckedValue>
        get() = ArrayList(data.filter { it.checked })
}
