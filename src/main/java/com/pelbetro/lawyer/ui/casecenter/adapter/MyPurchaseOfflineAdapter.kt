/*
 * Binds PurchaseCase entries to the offline row layout and restyles the amount range so that its 万
 * and 亿 units show at 14sp; no child click ids are registered here.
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

class MyPurchaseOfflineAdapter(list: MutableList<PurchaseCase>) : BaseQuickAdapter<PurchaseCase, BaseViewHolder>(R.layout.fragment_my_debt_transfer_offline_item, list), LoadMoreModule{
    override fun convert(holder: BaseViewHolder, item: PurchaseCase) {
        // Province and city are joined with a dash, trailing dashes are dropped and "-全国" is
        // removed, so "江苏-全国" shows "江苏".
        holder.setText(R.id.mTitle, item.buyingTitle)
            .setText(R.id.mType, item.assetTypeTxt)
            .setText(R.id.mAttribute, item.buyingTypeTxt)
            .setText(R.id.mArea, (item.province + "-" + item.city).trimEnd('-').replace("-全国", ""))
            .setText(R.id.mAmount, item.assetPrincipalScopeTxt)
            .setText(R.id.mNumber, item.number)
        val tvAmount = holder.getView<TextView>(R.id.mAmount)
        // Null range text becomes empty, leaving tvAmount blank with no spans; each "w" becomes
        // "万".
        val money = item.assetPrincipalScopeTxt?.replace("w","万") ?: ""
        val spannableStringBuilder = SpannableStringBuilder(money)
        // Spans are placed by character position: for "10万-50万" indices 2 and 6 are sized, and
        // lastIndexOf repeats indexOf when only one 万 exists.
        if( money.indexOf("万") != -1)
            spannableStringBuilder.setSpan(AbsoluteSizeSpan(context.sp2px(14f), false),money.indexOf("万"),money.indexOf("万")+1, Spanned.SPAN_INCLUSIVE_INCLUSIVE)
        if( money.lastIndexOf("万") != -1)
            spannableStringBuilder.setSpan(AbsoluteSizeSpan(context.sp2px(14f), false),money.lastIndexOf("万"),money.lastIndexOf("万")+1, Spanned.SPAN_INCLUSIVE_INCLUSIVE)
        // Everything from the first 亿 onward, not only that character, is sized at 14sp; sp2px
        // converts the size using the adapter's context.
        if( money.indexOf("亿") != -1)
            spannableStringBuilder.setSpan(AbsoluteSizeSpan(context.sp2px(14f), false),money.indexOf("亿"),money.length,Spanned.SPAN_INCLUSIVE_INCLUSIVE)
        tvAmount.text = spannableStringBuilder
    }
}
