package com.alnonor.frame.widget.imageview

import android.content.Context
import android.util.AttributeSet
import android.widget.ImageView

/**
 * Base of the frame's ImageView widgets.
 */
open class DImageView(context: Context, attrs: AttributeSet?, defStyleAttr: Int, defStyleRes: Int) :
    ImageView(context, attrs, defStyleAttr, defStyleRes)
