/*
 * Binds each Report to a row: lawyer name, file name, and creation time cut from "yyyy-MM-dd
 * HH:mm:ss" to its date part in the mPhone view, with the name underlined and separately
 * clickable.
 */
package com.pelbetro.lawyer.ui.casesource.adapter

import android.graphics.Paint
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.pelbetro.lawyer.R
import com.pelbetro.lawyer.bean.Report
import com.pelbetro.lawyer.utils.DateTimeUtil

/**
 * description:举报记录列表适配器
 */
class ReportsListAdapter(list: MutableList<Report>) :
    BaseQuickAdapter<Report, BaseViewHolder>(R.layout.fragment_reports_list_item, list) {
    /**
     * Registering mName sends taps on the name to the adapter's child-click listener, not the
     * row's item-click listener.
     */
    init {
        addChildClickViewIds(R.id.mName)
    }

    override fun convert(holder: BaseViewHolder, item: Report) {
        holder.setText(R.id.mName, item.lawyerName)
            .setText(R.id.mFileName, item.fileName)
            .setText(
                R.id.mPhone,
                DateTimeUtil.changeFormat(
                    item.createTime,
                    "yyyy-MM-dd HH:mm:ss",
                    "yyyy-MM-dd"
                )
            )

        val tv: TextView = holder.getView(R.id.mName)
        // Assigning flags replaces the whole flag set and clears anti-aliasing, which the next
        // line turns back on.
        tv.paint.flags = Paint.UNDERLINE_TEXT_FLAG //设置下划线并加清晰
        tv.paint?.isAntiAlias = true
    }
}
