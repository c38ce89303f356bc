package com.alnonor.frame.widget.layout

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

/**
 * Base of the frame's FrameLayout widgets.
 */
open class DFrameLayout(context: Context, attrs: AttributeSet?, defStyleAttr: Int, defStyleRes: Int) :
    FrameLayout(context, attrs, defStyleAttr, defStyleRes)
