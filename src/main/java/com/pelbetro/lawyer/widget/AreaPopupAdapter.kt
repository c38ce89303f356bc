/*
 * Shows Province items as single-choice rows reading "name(assetCount)". The checked row is drawn
 * bold in the main colour, and all other rows are plain gray.
 */
package com.pelbetro.lawyer.widget

import android.graphics.Typeface
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.alnonor.frame.extend.color
import com.pelbetro.lawyer.R
import com.pelbetro.lawyer.bean.Province

class AreaPopupAdapter(private val list: MutableList<Province>) :
    BaseQuickAdapter<Province, BaseViewHolder>(R.layout.popup_window_area_item, list) {

    override fun convert(holder: BaseViewHolder, item: Province) {
        holder.setText(R.id.tv_content, "${item.name}(${item.assetCount})")
            .setTextColor(
                R.id.tv_content, context.color(
                    if (item.checked) R.color.main_color
                    else R.color.gray_828282_FFFFFF
                )
            )
            .getView<TextView>(R.id.tv_content).typeface =
            if (item.checked) Typeface.DEFAULT_BOLD
            else Typeface.DEFAULT
    }

    /**
     * Every item's flag becomes position == index, then the whole list redraws; for example,
     * check(2) on four items leaves only index 2 checked. It returns the chosen item.
     */
    fun check(position: Int): Province {
        list.forEachIndexed { index, _ ->
            list[index].checked = position == index
        }
        notifyDataSetChanged()
        return list[position]
    }
}
