/*
 * Fills list rows for TransferCase entries with name, type, attributes, area, amount and number,
 * and implements LoadMoreModule so the host can attach paging to the list.
 */
package com.pelbetro.lawyer.ui.casecenter.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.pelbetro.lawyer.R
import com.pelbetro.lawyer.bean.TransferCase
import com.pelbetro.lawyer.utils.MathUtils

class DebtTransferAdapter(list: MutableList<TransferCase>) : BaseQuickAdapter<TransferCase, BaseViewHolder>(R.layout.fragment_debt_transfer_list_item, list), LoadMoreModule{
    override fun convert(holder: BaseViewHolder, item: TransferCase) {
        // Area example: "广东-深圳-" loses its trailing dash and "广东-全国" becomes "广东"; a null
        // transferArea stays null. MathUtils.format returns a pair whose first part fills mAmount
        // and second fills mAmountUnit.
        holder.setText(R.id.mTitle, item.assetName)
            .setText(R.id.mType, item.assetTypeStr)
            .setText(R.id.mAttribute, item.assetAttributesStr)
            .setText(R.id.mArea, item.transferArea?.trimEnd('-')?.replace("-全国", ""))
            .setText(R.id.mAmount, MathUtils.format(item.assetTotalAmount).first)
            .setText(R.id.mAmountUnit, MathUtils.format(item.assetTotalAmount).second)
            .setText(R.id.mNumber, item.number)
    }
}
