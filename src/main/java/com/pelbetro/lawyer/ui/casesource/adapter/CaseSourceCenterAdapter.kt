/*
 * Binds CaseCentre cards: a background picked by row position, the creditor type text, the region
 * joined from province, city and county, and the debtor total value formatted by
 * MathUtils.formatToTenThousand.
 */
package com.pelbetro.lawyer.ui.casesource.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.alnonor.frame.extend.drawable
import com.pelbetro.lawyer.R
import com.pelbetro.lawyer.bean.CaseCentre
import com.pelbetro.lawyer.utils.MathUtils

class CaseSourceCenterAdapter(list: MutableList<CaseCentre>) :
    BaseQuickAdapter<CaseCentre, BaseViewHolder>(
        R.layout.activity_case_source_center_item,
        list
    ), LoadMoreModule {

    /**
     * Four backgrounds cycled by position, so adjacent cards differ.
     */
    private val mBackgrounds = arrayOf(
        R.mipmap.bg_case_source_item_1,
        R.mipmap.bg_case_source_item_2,
        R.mipmap.bg_case_source_item_3,
        R.mipmap.bg_case_source_item_4
    )

    override fun convert(holder: BaseViewHolder, item: CaseCentre) {
        holder.setImageDrawable(
            R.id.mImageView,
            context.drawable(mBackgrounds[holder.absoluteAdapterPosition % 4])
        ).setText(R.id.mMatchingNo, item.creditorType_dictText)
            .setText(R.id.mType, StringBuilder().append(item.province ?: "").append(item.city ?: "").append(item.county ?: "").toString())
            .setText(R.id.mTotalAmount, MathUtils.formatToTenThousand(item.debtorTotalValue))
    }
}
