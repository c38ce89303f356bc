/*
 * Supplies a MagicIndicator common navigator with one icon-and-text tab per payment type, plus a
 * fixed-width underline indicator. The tab count comes from the title list, but each index also
 * reads the drawable list, so that list needs at least as many entries as there are titles. A tab
 * click does not switch pages here; it only passes the tab's index out through the nested
 * listener.
 */
package com.pelbetro.lawyer.ui.payback

import android.content.Context
import android.view.animation.AccelerateInterpolator
import android.view.animation.DecelerateInterpolator
import androidx.core.content.ContextCompat
import com.alnonor.frame.extend.color
import com.alnonor.frame.extend.dip2px
import com.alnonor.frame.extend.drawable
import com.pelbetro.lawyer.R
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator

class PayTypeNavigatorAdapter(
    private val mContext: Context,
    private val mList: List<String>,
    private val mDrawables: List<Int>,
    private val listener: OnTitleItemClickedListener
) :
    CommonNavigatorAdapter() {
    override fun getCount(): Int = mList.size

    override fun getTitleView(context: Context, index: Int): IPagerTitleView {
        return ScaleTransitionPagerTitleView(mContext).apply {
            normalColor = mContext.color(R.color.gray_707175)
            selectedColor = mContext.color(R.color.black_262C38)
            text = mList[index]
            textSize = 15f
            // The !! throws if the resource id resolves to no drawable. Bounds must be set by hand
            // because setCompoundDrawables, unlike its intrinsic-bounds variant, draws nothing
            // without them.
            val drawable = mContext.drawable(mDrawables[index])!!
            drawable.setBounds(0, 0, drawable.minimumWidth, drawable.minimumHeight)
            setCompoundDrawables(drawable, null, null, null)
            // The lambda captures this tab's index, so the listener learns which position was
            // tapped.
            setOnClickListener { listener.onTitleItemClicked(index) }
        }
    }

    override fun getIndicator(context: Context): IPagerIndicator =
        LinePagerIndicator(context).apply {
            // MODE_EXACTLY draws the line at the fixed lineWidth, here 50dp, instead of the
            // title's own width.
            mode = LinePagerIndicator.MODE_EXACTLY
            lineHeight = mContext.dip2px(2f).toFloat()
            lineWidth = mContext.dip2px(50f).toFloat()
            roundRadius = mContext.dip2px(1.5f).toFloat()
            startInterpolator = AccelerateInterpolator()
            endInterpolator = DecelerateInterpolator(2.0f)
            setColors(
                ContextCompat.getColor(
                    mContext, R.color.main_color
                )
            )
        }

    interface OnTitleItemClickedListener {
        fun onTitleItemClicked(position: Int)
    }
}
