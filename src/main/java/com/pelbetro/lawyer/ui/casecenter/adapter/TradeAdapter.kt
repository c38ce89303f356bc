/*
 * Binds each PurchaseCase to one row of the trade list layout. It fills the plain text fields,
 * then rebuilds the amount text so its unit characters are drawn at a fixed 14sp. LoadMoreModule
 * lets the hosting screen attach paging to this adapter.
 */
package com.pelbetro.lawyer.ui.casecenter.adapter

import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.AbsoluteSizeSpan
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.alnonor.frame.extend.sp2px
import com.pelbetro.lawyer.R
import com.pelbetro.lawyer.bean.PurchaseCase

class TradeAdapter constructor(list: MutableList<PurchaseCase>) : BaseQuickAdapter<PurchaseCase, BaseViewHolder>(
    R.layout.fragment_trade_list_item,
    list
),
    LoadMoreModule {

    override fun convert(holder: BaseViewHolder, item: PurchaseCase) {
        // The area text joins province and city with a dash. It drops a trailing dash when city is
        // empty and removes a "-全国" suffix, so province "A" with an empty city shows "A".
        holder.setText(R.id.mTitle, item.buyingTitle)
            .setText(R.id.mType, item.assetTypeTxt)
            .setText(R.id.mAttribute, item.buyingTypeTxt)
            .setText(R.id.mArea, (item.province + "-" + item.city).trimEnd('-').replace("-全国", ""))
            .setText(R.id.mAmount, item.assetPrincipalScopeTxt)
            .setText(R.id.mNumber, item.number)

        val mAmount = holder.getView<TextView>(R.id.mAmount)
        // Any "w" in the amount becomes "万". A null amount yields an empty string, so none of the
        // spans below are set.
        val s = item.assetPrincipalScopeTxt?.replace("w", "万") ?: ""
        val mSpannable = SpannableStringBuilder(s)
        // The first and last "万" are each sized, which covers ranges such as "50万-100万" at indices
        // 2 and 7. With a single "万", both calls size the same character.
        if (s.indexOf("万") != -1) {
            mSpannable.setSpan(
                AbsoluteSizeSpan(context.sp2px(14f)),
                s.indexOf("万"),
                s.indexOf("万") + 1,
                Spanned.SPAN_INCLUSIVE_INCLUSIVE
            )
        }
        if (s.lastIndexOf("万") != -1) {
            mSpannable.setSpan(
                AbsoluteSizeSpan(context.sp2px(14f)),
                s.lastIndexOf("万"),
                s.lastIndexOf("万") + 1,
                Spanned.SPAN_INCLUSIVE_INCLUSIVE
            )
        }
        // For an open range such as "500万以上", the span runs from index 3 to the end, so the whole
        // suffix is sized.
        if (s.indexOf("万以上") != -1) {
            mSpannable.setSpan(
                AbsoluteSizeSpan(context.sp2px(14f)),
                s.indexOf("万以上"),
                s.length,
                Spanned.SPAN_INCLUSIVE_INCLUSIVE
            )
        }
        // Sizes everything from the first "亿" to the end of the text.
        if (s.indexOf("亿") != -1) {
            mSpannable.setSpan(
                AbsoluteSizeSpan(context.sp2px(14f)),
                s.indexOf("亿"),
                s.length,
                Spanned.SPAN_INCLUSIVE_INCLUSIVE
            )
        }
        // Replaces the plain amount text set above with the styled version.
        mAmount.text = mSpannable
    }
}
