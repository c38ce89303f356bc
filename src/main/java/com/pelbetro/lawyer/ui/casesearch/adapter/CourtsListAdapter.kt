/*
 * Lists courts with a check-box image on each row that follows the court's checked flag. Taps on
 * the check box reach the child-click listener, apart from taps on the row.
 */
package com.pelbetro.lawyer.ui.casesearch.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.pelbetro.lawyer.R
import com.pelbetro.lawyer.bean.Court

/**
 * @des 条件筛选列表适配器
 */
class CourtsListAdapter(val list: MutableList<Court>) : BaseQuickAdapter<Court, BaseViewHolder>(R.layout.fragment_screening_conditions_item, list) {

    init {
        addChildClickViewIds(R.id.mCheckBox)
    }

    /**
     * The image is chosen only from item.checked, so a caller changes the flag and then notifies
     * the row to redraw it.
     */
    override fun convert(holder: BaseViewHolder, item: Court) {
        holder.setText(R.id.mName, item.courtName)
            .setImageResource(R.id.mCheckBox, if (item.checked) R.mipmap.check_box_selected_red else R.mipmap.check_box_unselected_gray)
    }
}
