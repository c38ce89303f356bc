/*
 * Builds the tab titles and the underline indicator for a MagicIndicator CommonNavigator from a
 * fixed list of strings. The navigator asks for one title view per list entry and for one
 * indicator. Each title view reports its index through OnTitleItemClickedListener, and the caller
 * moves its own pager in response.
 */
package com.pelbetro.lawyer.ui.main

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

open class HomeNavigatorAdapter(private val mContext: Context,
                                private val mList:List<String>,
                                private val listener: OnTitleItemClickedListener): CommonNavigatorAdapter() {

    /**
     * The tab count follows the title list, so the index passed to getTitleView stays within
     * mList.
     */
    override fun getCount(): Int {

        return mList.size
    }

    override fun getTitleView(context: Context?, index: Int): IPagerTitleView {

        // Built with the constructor's mContext rather than the context argument. The title
        // switches between the gray normal color and the selected color as the page selection
        // changes.
        return ScaleTransitionPagerTitleView(mContext).apply {

            normalColor = mContext.color(R.color.gray_91929C)
            selectedColor = mContext.color(R.color.home_indicator_text_color_selected)

            text = mList[index]
            textSize = 16.0f

            // Fake bold draws heavier strokes without needing a bold typeface.
            paint.isFakeBoldText = true

            setOnClickListener {

                listener.onTitleItemClicked(index)
            }
        }
    }

    override fun getIndicator(context: Context?): IPagerIndicator {
        return LinePagerIndicator(context).apply {

            // MODE_EXACTLY keeps the line at lineWidth, 27dp, whatever the width of the title
            // text.
            mode = LinePagerIndicator.MODE_EXACTLY
            lineHeight = mContext.dip2px(3.5f).toFloat()
            lineWidth = mContext.dip2px(27f).toFloat()
            roundRadius = mContext.dip2px(1.5f).toFloat()
            // The start and end interpolators move the line's two edges at different rates during
            // a swipe, so the line stretches toward the next tab and then shrinks.
            startInterpolator = AccelerateInterpolator()
            endInterpolator = DecelerateInterpolator(2.0f)
            setColors(ContextCompat.getColor(mContext,R.color.red_D62E23))
        }
    }

    interface OnTitleItemClickedListener{

        fun onTitleItemClicked(position: Int)
    }
}
