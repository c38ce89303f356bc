/*
 * Shows each search condition string as a row. The delete icon is registered for child clicks, so
 * the listener receives the position of the row to remove.
 */
package com.pelbetro.lawyer.ui.casesearch.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.pelbetro.lawyer.R

/**
 * @des 搜索条件适配器
 */
class SearchConditionAdapter(val list: MutableList<String>) : BaseQuickAdapter<String, BaseViewHolder>(R.layout.activity_case_search_condition_item, list) {

    init {
        addChildClickViewIds(R.id.iv_delete)
    }

    override fun convert(holder: BaseViewHolder, item: String) {
        holder.setText(R.id.tv_content, item)
    }
}
