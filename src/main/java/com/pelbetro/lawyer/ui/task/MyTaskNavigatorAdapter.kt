/*
 * Feeds a MagicIndicator CommonNavigator with one ScaleTransitionPagerTitleView per string in
 * mList and a rounded line under the selected tab. Tapping a title only passes its index to the
 * listener; changing the page is left to whoever implements OnTitleItemClickedListener. The class
 * is open, so subclasses can change how titles or the indicator look.
 */
package com.pelbetro.lawyer.ui.task

import android.content.Context
import android.view.animation.AccelerateInterpolator
import android.view.animation.DecelerateInterpolator
import androidx.core.content.ContextCompat
import com.alnonor.frame.extend.color
import com.alnonor.frame.extend.dip2px
import com.pelbetro.lawyer.R
import com.pelbetro.lawyer.ui.payback.ScaleTransitionPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator

open class MyTaskNavigatorAdapter(
    private val mContext: Context,
    private val mList: List<String>,
    private val listener: OnTitleItemClickedListener
) : CommonNavigatorAdapter() {
    override fun getCount(): Int {
        return mList.size
    }

    /**
     * The context argument is not used; titles are built with mContext, with a normal colour, the
     * main colour when selected, and 14sp non-bold text.
     */
    override fun getTitleView(context: Context, index: Int): IPagerTitleView {
        val simplePagerTitleView = ScaleTransitionPagerTitleView(mContext).apply {
            setNormalColor(mContext.color(R.color.black_262C38_FFFFFF))
            selectedColor = mContext.color(R.color.main_color)
            text = mList[index]
            textSize = 14f
            paint.isFakeBoldText = false
            setOnClickListener {
                listener.onTitleItemClicked(index)
            }
        }
        return simplePagerTitleView
    }

    override fun getIndicator(context: Context): IPagerIndicator {
        val indicator = LinePagerIndicator(context)
        // MODE_EXACTLY draws the line at the fixed 42dp width set below instead of at the title's
        // width.
        indicator.setMode(LinePagerIndicator.MODE_EXACTLY)
        // All sizes are given in dp and turned into pixels with dip2px, so they scale with screen
        // density.
        indicator.setYOffset(mContext.dip2px(2f).toFloat())
        indicator.setLineHeight(mContext.dip2px(3f).toFloat())
        indicator.setLineWidth(mContext.dip2px(42f).toFloat())
        indicator.setRoundRadius(mContext.dip2px(1.5f).toFloat())
        // Accelerating the start edge and decelerating the end edge makes the line stretch and
        // then shrink as it slides between tabs.
        indicator.startInterpolator = AccelerateInterpolator()
        indicator.endInterpolator = DecelerateInterpolator(2.0f)
        indicator.setColors(ContextCompat.getColor(mContext, R.color.main_color))
        return indicator
    }

    /**
     * Receives the index of the tapped title, from 0 to getCount() - 1.
     */
    interface OnTitleItemClickedListener {
        fun onTitleItemClicked(position: Int)
    }

}
