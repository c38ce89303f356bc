/*
 * Renders area items as a single-choice text list, with the checked item bold in the main color.
 */
package com.pelbetro.lawyer.widget

import android.graphics.Typeface
import android.widget.TextView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.alnonor.frame.extend.color
import com.pelbetro.lawyer.R
import com.pelbetro.lawyer.bean.Province

class NewAreaPopupAdapter(private val list: MutableList<Province>) : BaseQuickAdapter<Province, BaseViewHolder>(R.layout.popup_window_area_item, list) {
    override fun convert(holder: BaseViewHolder, item: Province) {
        holder.setText(R.id.tv_content, item.name).setTextColor(R.id.tv_content, context.color(if (item.checked) R.color.main_color else R.color.gray_828282))
        holder.getView<TextView>(R.id.tv_content).typeface = if (item.checked) Typeface.DEFAULT_BOLD else Typeface.DEFAULT
    }

    /**
     * Clears every flag except the one at position, redraws, and returns that item. A position
     * outside the list throws.
     */
    fun check(position: Int): Province {
        list.forEachIndexed { index, t ->
            t.checked = position == index
        }
        notifyDataSetChanged()
        return list[position]

    }
}
