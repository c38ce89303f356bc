/*
 * A `RecyclerView` whose height can be capped by the `maxHeight` attribute. A value of 0, or no
 * attribute at all, keeps the normal measuring.
 */
package com.pelbetro.lawyer.widget

import android.content.Context
import android.util.AttributeSet
import androidx.recyclerview.widget.RecyclerView
import com.pelbetro.lawyer.R

class MaxHeightRecyclerView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : RecyclerView(context, attrs, defStyleAttr) {

    private var maxHeight = 0 // 0:未设置最大高度，不限制

    init {
        init(context, attrs)
    }

    private fun init(context: Context, attributeSet: AttributeSet?) {
        context.obtainStyledAttributes(attributeSet, R.styleable.MaxHeightRecyclerView).apply {
            // `getLayoutDimension` also accepts `match_parent` (-1) and `wrap_content` (-2`). Both
            // are negative, so the `> 0` check treats them as no limit.
            maxHeight = getLayoutDimension(R.styleable.MaxHeightRecyclerView_maxHeight, maxHeight)
            recycle()
        }
    }

    override fun onMeasure(widthSpec: Int, heightSpec: Int) {
        val measuredSpec = if (maxHeight > 0) {
            // The `AT_MOST` spec replaces the parent's height spec entirely, so the list may grow
            // up to `maxHeight` but never past it.
            MeasureSpec.makeMeasureSpec(maxHeight, MeasureSpec.AT_MOST)
        } else {
            heightSpec
        }

        super.onMeasure(widthSpec, measuredSpec)
    }
}
