/*
 * TextView that loads the AdobeClean ExtraBoldIt font from assets when constructed; it needs a
 * non-null context.
 */
package com.pelbetro.lawyer.widget

import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet
import android.widget.TextView

class AdobeCleanExtraBoldItTextView(context: Context?, attrs: AttributeSet?) :
    TextView(context, attrs) {
    init {
        typeface = Typeface.createFromAsset(context!!.assets, "font/AdobeClean-ExtraBoldIt.otf")
    }
}
