/*
 * Binds MyReport rows with company, matching number, the amount split by MathUtils.format into
 * value text (first) and unit text (second), the deadline cut from "yyyy-MM-dd HH:mm:ss" to
 * "yyyy-MM-dd", and the status icon from StatusUtils. LoadMoreModule allows paged appending.
 */
package com.pelbetro.lawyer.ui.casesource.adapter

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.pelbetro.lawyer.R
import com.pelbetro.lawyer.bean.MyReport
import com.pelbetro.lawyer.ui.casesource.StatusUtils
import com.pelbetro.lawyer.utils.DateTimeUtil
import com.pelbetro.lawyer.utils.MathUtils

class CaseSourceAdapter(list: MutableList<MyReport>) :
    BaseQuickAdapter<MyReport, BaseViewHolder>(
        R.layout.activity_law_firm_case_source_item,
        list
    ), LoadMoreModule {
    override fun convert(holder: BaseViewHolder, item: MyReport) {
        holder.setText(R.id.mName, item.creditorCompany)
            .setText(R.id.mMatchingNo, item.matchingNumber)
            .setText(R.id.mTotalAmount, MathUtils.format(item.totalAmount).first)
            .setText(R.id.mTotalAmountUnit, MathUtils.format(item.totalAmount).second)
            .setText(R.id.mDate, DateTimeUtil.changeFormat(item.deadline, "yyyy-MM-dd HH:mm:ss","yyyy-MM-dd"))
        // Status codes StatusUtils ignores leave the recycled row's previous icon in place.
        StatusUtils.setStatus(item, holder.getView<ImageView>(R.id.mStatus))
    }

}
