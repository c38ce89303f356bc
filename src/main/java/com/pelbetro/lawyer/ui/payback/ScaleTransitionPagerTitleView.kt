package com.pelbetro.lawyer.ui.payback

import android.content.Context
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView

/**
 * A tab title whose colour moves between normalColor and selectedColor and whose size moves
 * between MIN_SCALE and full size as its page is scrolled in or out.
 */
class ScaleTransitionPagerTitleView(context: Context) : ColorTransitionPagerTitleView(context) {

    override fun onEnter(index: Int, totalCount: Int, enterPercent: Float, leftToRight: Boolean) {
        super.onEnter(index, totalCount, enterPercent, leftToRight)
        val scale = MIN_SCALE + (1.0f - MIN_SCALE) * enterPercent
        scaleX = scale
        scaleY = scale
    }

    override fun onLeave(index: Int, totalCount: Int, leavePercent: Float, leftToRight: Boolean) {
        super.onLeave(index, totalCount, leavePercent, leftToRight)
        val scale = 1.0f + (MIN_SCALE - 1.0f) * leavePercent
        scaleX = scale
        scaleY = scale
    }

    companion object {
        private const val MIN_SCALE = 0.75f
    }
}
