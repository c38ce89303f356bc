package com.alnonor.frame.widget.layout

import android.content.Context
import android.util.AttributeSet
import android.widget.RelativeLayout

/**
 * Base of the frame's RelativeLayout widgets.
 */
open class DRelativeLayout(context: Context, attrs: AttributeSet?, defStyleAttr: Int, defStyleRes: Int) :
    RelativeLayout(context, attrs, defStyleAttr, defStyleRes)
