/*
 * Lists each KeyMapBean's codeName, colours its text by the checked flag, and returns the
 * currently checked beans.
 */
package com.pelbetro.lawyer.widget

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.pelbetro.lawyer.R
import com.pelbetro.lawyer.bean.KeyMapBean

class MultiChoiceDialogAdapter(mList: List<KeyMapBean>) :
    BaseQuickAdapter<KeyMapBean, BaseViewHolder>(
        R.layout.customer_fields_multi_choice_view_item, mList.toMutableList()
    ) {
    override fun convert(holder: BaseViewHolder, item: KeyMapBean) {
        // 设置文本
        holder.setText(R.id.mTitle, item.codeName)
        // 设置选中非选中状态样式
        setTextCheckedStatus(holder, item.checked)
    }

    // 设置文字选中样式
    private fun setTextCheckedStatus(helper: BaseViewHolder?, isChecked: Boolean) {
        if (isChecked) {
            helper?.setTextColor(R.id.mTitle, context.resources.getColor(R.color.blue_212971))
        } else {
            helper?.setTextColor(R.id.mTitle, context.resources.getColor(R.color.black_262C38))
        }
    }

    fun getSelectedItems(): MutableList<KeyMapBean> {
        // Filters the adapter's copy of the list in display order. The copy holds the same bean
        // objects that were passed in, so flags set elsewhere show up here.
        return this.data.filter { it.checked }.toMutableList()
    }
}
