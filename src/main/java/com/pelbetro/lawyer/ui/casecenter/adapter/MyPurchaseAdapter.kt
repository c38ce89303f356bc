/*
 * Binds PurchaseCase entries to rows, then replaces the amount text with a styled copy whose unit
 * characters are drawn at 14sp. mDown and mContent are registered for child clicks, so the host
 * handles them apart from row clicks.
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

class MyPurchaseAdapter(list: MutableList<PurchaseCase>) : BaseQuickAdapter<PurchaseCase, BaseViewHolder>(R.layout.fragment_my_debt_transfer_item_, list), LoadMoreModule{
    init {
        addChildClickViewIds(R.id.mDown,R.id.mContent)
    }
    override fun convert(holder: BaseViewHolder, item: PurchaseCase) {
        holder.setText(R.id.mTitle, item.buyingTitle)
            .setText(R.id.mType, item.assetTypeTxt)
            .setText(R.id.mAttribute, item.buyingTypeTxt)
            .setText(R.id.mArea, (item.province + "-" + item.city).trimEnd('-').replace("-全国", ""))
            .setText(R.id.mAmount, item.assetPrincipalScopeTxt)
            .setText(R.id.mNumber, item.number)
        // The plain assetPrincipalScopeTxt set above is overwritten here by the spanned version.
        val tvAmount = holder.getView<TextView>(R.id.mAmount)
        // "w" becomes "万", so "50w-100w" turns into "50万-100万"; null text yields an empty string
        // and no spans.
        val money = item.assetPrincipalScopeTxt?.replace("w","万") ?: ""
        val spannableStringBuilder = SpannableStringBuilder(money)
        // In "50万-100万" the first 万 (index 2) and the last (index 7) each get a one-character
        // span; with a single 万 both spans cover the same character.
        if( money.indexOf("万") != -1)
            spannableStringBuilder.setSpan(AbsoluteSizeSpan(context.sp2px(14f), false),money.indexOf("万"),money.indexOf("万")+1, Spanned.SPAN_INCLUSIVE_INCLUSIVE)
        if( money.lastIndexOf("万") != -1)
            spannableStringBuilder.setSpan(AbsoluteSizeSpan(context.sp2px(14f), false),money.lastIndexOf("万"),money.lastIndexOf("万")+1, Spanned.SPAN_INCLUSIVE_INCLUSIVE)
        // Everything from the first 亿 to the end is enlarged, so "1亿以上" styles "亿以上".
        if( money.indexOf("亿") != -1)
            spannableStringBuilder.setSpan(AbsoluteSizeSpan(context.sp2px(14f), false),money.indexOf("亿"),money.length,Spanned.SPAN_INCLUSIVE_INCLUSIVE)
        tvAmount.text = spannableStringBuilder
    }
}
