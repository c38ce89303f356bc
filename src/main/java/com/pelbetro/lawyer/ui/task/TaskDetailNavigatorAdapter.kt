/*
 * Feeds the MagicIndicator common navigator one scaling title per string in the list and a single
 * underline indicator. Title taps only report their index to the listener, and switching pages is
 * left to the listener.
 */
package com.pelbetro.lawyer.ui.task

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

open class TaskDetailNavigatorAdapter(
    private val mContext: Context,
    private val mList: List<String>,
    private val listener: OnTitleItemClickedListener
) : CommonNavigatorAdapter() {

    override fun getCount(): Int {
        return mList.size
    }

    /**
     * Each title is built from mContext, not the context argument, with a grey normal colour and a
     * white selected colour.
     */
    override fun getTitleView(context: Context?, index: Int): IPagerTitleView {
        return ScaleTransitionPagerTitleView(mContext).apply {
            normalColor = mContext.color(R.color.gray_99CBC8D9)
            selectedColor = mContext.color(R.color.white)
            text = mList[index]
            textSize = 16f
            paint.isFakeBoldText = false
            setOnClickListener {
                listener.onTitleItemClicked(index)
            }
        }
    }

    override fun getIndicator(context: Context?): IPagerIndicator {
        return LinePagerIndicator(context).apply {
            mode = LinePagerIndicator.MODE_EXACTLY
            lineHeight = mContext.dip2px(3f).toFloat()
            // In MODE_EXACTLY the line is drawn at this width, an equal share of the screen per
            // title; for example, a 1080 px wide screen with 3 titles gives 360 px lines.
            lineWidth = mContext.getScreenWidth().toFloat() / mList.size
            roundRadius = mContext.dip2px(5.5f).toFloat()
            // Separate accelerate and decelerate interpolators make the line's two ends move at
            // different speeds while it slides between titles.
            startInterpolator = AccelerateInterpolator()
            endInterpolator = DecelerateInterpolator(2.0f)
            setColors(ContextCompat.getColor(mContext, R.color.main_color))
        }
    }

    /**
     * Callback for title taps, where position is the tapped title's index in mList.
     */
    interface OnTitleItemClickedListener {
        fun onTitleItemClicked(position: Int)
    }
}
