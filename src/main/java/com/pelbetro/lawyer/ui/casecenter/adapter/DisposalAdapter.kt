/*
 * Binds CaseCenterDisposal entries to list rows with a masked debtor name, an area label, a
 * creditor-type label and the amount split into value and unit.
 */
package com.pelbetro.lawyer.ui.casecenter.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.pelbetro.lawyer.R
import com.pelbetro.lawyer.bean.CaseCenterDisposal
import com.pelbetro.lawyer.utils.MathUtils

class DisposalAdapter(list: MutableList<CaseCenterDisposal>)  : BaseQuickAdapter<CaseCenterDisposal, BaseViewHolder>(R.layout.fragment_disposal_list_item, list), LoadMoreModule {
    override fun convert(holder: BaseViewHolder, item: CaseCenterDisposal) {
        // Blank names get a fixed masked title.
        if(item.debtorName.isBlank()){
            holder.setText(R.id.mTitle,"处置***债权")
        }else{
            // The first character is kept and indices 1 to 3 are replaced, so "张三丰有限公司" shows
            // "张***限公司"; shorter names keep only the first character, so "张三" shows "张***".
            if(item.debtorName.length > 4){
                holder.setText(R.id.mTitle,item.debtorName.replaceRange(1,4,"***"))
            }else{
                holder.setText(R.id.mTitle,item.debtorName.replaceRange(1,item.debtorName.length,"***"))
            }
        }
        // Null parts become empty: both null gives "-", which trims to blank and shows "全国".
        val area: String = (item.province ?: "") + "-" + (item.city ?: "")
        val areaParams = if (area.trimEnd('-').isBlank()) {
            "全国"
        } else {
            area.trimEnd('-')
        }
        // Codes 13 and 14 have their own labels; any other value shows "信用".
        holder.setText(R.id.mAssetsType, when (item.creditorType) {
            13 -> "抵押"
            14 -> "担保"
            else -> "信用"
        })
            .setText(R.id.mPawnType,areaParams)
            .setText(R.id.mAmount, MathUtils.format(item.debtorTotalValue).first)
            .setText(R.id.mAmountUnit, MathUtils.format(item.debtorTotalValue).second)
            .setGone(R.id.mAppointStatus,item.appointStatus == 0 )
            .setText(R.id.mNumber, item.number)

    }
}
