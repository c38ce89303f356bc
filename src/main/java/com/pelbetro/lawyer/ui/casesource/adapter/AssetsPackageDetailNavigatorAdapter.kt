/*
 * Feeds a MagicIndicator CommonNavigator: one ScaleTransitionPagerTitleView per string in mList
 * and a single rounded LinePagerIndicator beneath them. Tapping a title only reports its index to
 * OnTitleItemClickedListener, leaving the host to change the page. Title views are built with the
 * constructor's mContext, not the context argument, while the indicator uses the argument for
 * construction and mContext for sizes and colours.
 */
package com.pelbetro.lawyer.ui.casesource.adapter

import android.content.Context
import android.view.animation.AccelerateInterpolator
import android.view.animation.DecelerateInterpolator
import androidx.core.content.ContextCompat
import com.alnonor.frame.extend.color
import com.alnonor.frame.extend.dip2px
import com.alnonor.frame.extend.getScreenWidth
import com.pelbetro.lawyer.R
import com.pelbetro.lawyer.ui.payback.ScaleTransitionPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator

open class AssetsPackageDetailNavigatorAdapter(
    private val mContext: Context,
    private val mList: List<String>,
    private val listener: OnTitleItemClickedListener
) : CommonNavigatorAdapter() {

    override fun getCount(): Int {
        return mList.size
    }

    /**
     * index must lie within mList, since getCount returns its size; the normal and selected
     * colours are what the title view moves between as it scales.
     */
    override fun getTitleView(context: Context?, index: Int): IPagerTitleView {
        return ScaleTransitionPagerTitleView(mContext).apply {
            normalColor = mContext.color(R.color.gray_99CBC8D9_FFFFFF)
            selectedColor = mContext.color(R.color.white_FFFFFF_CD947E)
            text = mList[index]
            textSize = 16f
            paint.isFakeBoldText = false
            // Nothing here changes selection; the click is only passed on.
            setOnClickListener {
                listener.onTitleItemClicked(index)
            }
        }
    }

    override fun getIndicator(context: Context?): IPagerIndicator {
        return LinePagerIndicator(context).apply {
            // MODE_EXACTLY draws the line at the fixed lineWidth, here half the screen width, e.g.
            // 540 px on a 1080 px screen.
            mode = LinePagerIndicator.MODE_EXACTLY
            lineHeight = mContext.dip2px(3f).toFloat()
            lineWidth = mContext.getScreenWidth() / 2f
            roundRadius = mContext.dip2px(5.5f).toFloat()
            // Different interpolators for the line's two ends make it stretch and shrink while
            // moving between titles.
            startInterpolator = AccelerateInterpolator()
            endInterpolator = DecelerateInterpolator(2.0f)
            setColors(
                ContextCompat.getColor(
                    mContext,
                    R.color.main_color
                )
            )
        }
    }

    interface OnTitleItemClickedListener {
        fun onTitleItemClicked(position: Int)
    }
}
