/*
 * Binds TransferCase entries to the offline row layout, showing name, attributes, type, area, a
 * fixed total-amount caption and the amount split into value and unit; unlike the online list, it
 * registers no child click ids.
 */
package com.pelbetro.lawyer.ui.casecenter.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.pelbetro.lawyer.R
import com.pelbetro.lawyer.bean.TransferCase
import com.pelbetro.lawyer.utils.MathUtils

class MyDebtTransferOfflineAdapter(list: MutableList<TransferCase>) : BaseQuickAdapter<TransferCase, BaseViewHolder>(R.layout.fragment_my_debt_transfer_offline_item, list), LoadMoreModule{
    override fun convert(holder: BaseViewHolder, item: TransferCase) {
        // The area drops a trailing dash and any "-全国" part, so "浙江-全国" shows as "浙江"; both amount
        // fields come from the pair returned by MathUtils.format.
        holder.setText(R.id.mTitle, item.assetName)
            .setText(R.id.mType, item.assetAttributesStr)
            .setText(R.id.mAttribute, item.assetTypeStr)
            .setText(R.id.mArea, item.transferArea?.trimEnd('-')?.replace("-全国", ""))
            .setText(R.id.tv_amount,"债权总额： ")
            .setText(R.id.mAmount, MathUtils.format(item.assetTotalAmount).first)
            .setText(R.id.mAmountUnit, MathUtils.format(item.assetTotalAmount).second)
            .setText(R.id.mNumber, item.number)
    }
}
