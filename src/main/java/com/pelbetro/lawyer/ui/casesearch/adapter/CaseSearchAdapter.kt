/*
 * Binds each Case to one row of the case search results, and LoadMoreModule lets the list fetch
 * further pages. The title and summary pass through Html.fromHtml, so any markup in them is
 * rendered rather than shown as text.
 */
package com.pelbetro.lawyer.ui.casesearch.adapter

import android.text.Html
import android.text.TextUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.pelbetro.lawyer.R
import com.pelbetro.lawyer.bean.Case

/**
 * @des 案件检索列表适配器
 */
class CaseSearchAdapter(val list: MutableList<Case>) : BaseQuickAdapter<Case, BaseViewHolder>(R.layout.activity_case_search_list_item, list), LoadMoreModule {

    override fun convert(holder: BaseViewHolder, item: Case) {
        // The placeholder is written into the Case itself, so the list entry keeps it after this
        // row is bound.
        if (TextUtils.isEmpty(item.s23)) item.s23 = "暂无文书记录"
        holder.setText(R.id.tv_title, item.s1?.let { Html.fromHtml(it) })
            .setText(R.id.tv_content, item.s23?.let { Html.fromHtml(it) })
            .setText(R.id.tv_number, "  ${item.s2}\n${item.s7}")
            .setText(R.id.tv_date, "${item.s31 ?: ""}")
    }
}
