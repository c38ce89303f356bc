/*
 * Binds each payback record to a row: the creation time is rewritten from yyyy-MM-dd HH:mm:ss into
 * a Chinese year-month-day layout, both amounts get thousands separators and a 元 suffix, and the
 * disposal name and remark are shown as given. LoadMoreModule lets the hosting screen page in
 * further records.
 */
package com.pelbetro.lawyer.ui.task.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.pelbetro.lawyer.R
import com.pelbetro.lawyer.bean.AssistPayback
import com.pelbetro.lawyer.utils.DateTimeUtil
import com.pelbetro.lawyer.utils.MathUtils

class AssistPaybackAdapter(list: MutableList<AssistPayback>) :
    BaseQuickAdapter<AssistPayback, BaseViewHolder>(R.layout.activity_assist_payback_item, list),
    LoadMoreModule {
    override fun convert(holder: BaseViewHolder, item: AssistPayback) {
        // The first pattern has to match how createTime is stored, because changeFormat parses
        // with it before rewriting with the second.
        holder.setText(R.id.mTime,
            DateTimeUtil.changeFormat(item.createTime,
                "yyyy-MM-dd HH:mm:ss",
                "yyyy年MM月dd日 HH:mm:ss"))
            .setText(R.id.mAmount, "${MathUtils.formatWithComma(item.assistMoney)}元")
            .setText(R.id.mAmountBack, "${MathUtils.formatWithComma(item.implementMoney)}元")
            .setText(R.id.mFlow, item.disposalName)
            .setText(R.id.mRemark, item.remark)
    }
}
