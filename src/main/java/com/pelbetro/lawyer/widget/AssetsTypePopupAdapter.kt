/*
 * Renders CreditorType rows as a single-choice list in which each item's checked flag shows or
 * hides a check icon and chooses a gold or black text color. check, getCheckedItems and clearAll
 * all read or write that same flag on the adapter's data, and the writers redraw every row
 * afterward.
 */
package com.pelbetro.lawyer.widget

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.alnonor.frame.extend.color
import com.pelbetro.lawyer.R
import com.pelbetro.lawyer.bean.CreditorType

class AssetsTypePopupAdapter(list: MutableList<CreditorType>) : BaseQuickAdapter<CreditorType, BaseViewHolder>(R.layout.popup_window_assets_type_item, list) {


    override fun convert(holder: BaseViewHolder, item: CreditorType) {
        // checked must be non-null here; false hides the check icon.
        holder.setText(R.id.tv_content, item.name).setGone(R.id.iv_checked, !item.checked!!)
        if (item.checked!!) {
            holder.setTextColor(R.id.tv_content, color(context, R.color.gold_DBA38D))
        } else {
            holder.setTextColor(R.id.tv_content, color(context, R.color.black_262C38_FFFFFF))
        }

    }

    /**
     * Sets checked to true only for the given index and false for all others. An index outside the
     * data leaves every item unchecked.
     */
    fun check(position: Int) {
        data.forEachIndexed { i, type ->
            type.checked = position == i
        }
        notifyDataSetChanged()
    }

    fun getCheckedItems(): MutableList<CreditorType> {
        return data.filter { it.checked!! }.toMutableList()
    }

    fun clearAll() {
        data.forEach {
            it.checked = false
        }
        notifyDataSetChanged()
    }
}
