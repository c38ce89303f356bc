/*
 * Grid adapter for the dialog that draws each option as a rounded pill, with one colour and
 * background when checked and another when not. It toggles, reads and clears the checked flags in
 * place on the beans it holds.
 */
package com.pelbetro.lawyer.widget

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.alnonor.frame.extend.color
import com.pelbetro.lawyer.R
import com.pelbetro.lawyer.bean.KeyMapBean

class MultiChoiceGridAdapter(list: List<KeyMapBean>) : BaseQuickAdapter<KeyMapBean, BaseViewHolder>(
    R.layout.popup_window_good_at_item,
    list.toMutableList()
) {
    override fun convert(helper: BaseViewHolder, item: KeyMapBean) {
        helper.setText(R.id.tv_content, item.codeName)
        if (item.checked) {
            helper.setTextColor(R.id.tv_content, context.color(R.color.gold_CD947E))
                .setBackgroundResource(
                    R.id.tv_content,
                    R.drawable.bg_shape_cd947e_radius_16dp
                )
        } else {
            helper.setTextColor(R.id.tv_content, context.color(R.color.gray_828282))
                .setBackgroundResource(
                    R.id.tv_content,
                    R.drawable.bg_stroke_828282_radius_16dp
                )
        }
    }

    fun check(position: Int) {
        // The flag is flipped on the shared bean, so the choice persists on the caller's objects;
        // only this cell is redrawn.
        data[position].checked = !data[position].checked
        notifyItemChanged(position)
    }

    fun getCheckedItems(): MutableList<KeyMapBean> {
        return this.data.filter { it -> it.checked }.toMutableList()
    }

    fun clearAll() {
        data.forEach {
            it.checked = false
        }
        // Full refresh, because any cell may have changed.
        notifyDataSetChanged()
    }
}
