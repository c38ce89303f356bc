/*
 * Text view that loads DINPro Bold from app assets on each construction; a null context throws.
 */
package com.pelbetro.lawyer.widget

import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet
import android.widget.TextView

class DinproBoldTextView(context: Context?, attrs: AttributeSet?) : TextView(context, attrs) {
    init {
        typeface = Typeface.createFromAsset(context!!.assets, "font/DINPro-Bold.otf")
    }
}
