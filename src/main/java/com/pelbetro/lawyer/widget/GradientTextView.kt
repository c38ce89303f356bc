/*
 * Paints text with a fixed three-colour horizontal gradient, set up once in the constructor. Later
 * changes to the text or size do not rebuild the gradient.
 */
package com.pelbetro.lawyer.widget

import android.content.Context
import android.graphics.LinearGradient
import android.graphics.Shader
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import com.alnonor.frame.extend.color

/**
 * Description: 渐变色文字
 */
class GradientTextView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppCompatTextView(context, attrs, defStyleAttr) {
    init {
        val colors = intArrayOf(
            color(context, "#DCBA8E"),
            color(context, "#F2D0A5"),
            color(
                context,
                "#E3B784"
            )
        )
        // The gradient length is the text size times the character count at construction. For
        // example, 14px with 4 characters gives 56px. `CLAMP` repeats the edge colour beyond that
        // length.
        val gradientStep = 1.0f * paint.textSize * text.length
        val lg = LinearGradient(0f, 0f, gradientStep, 0f, colors, floatArrayOf(0f, 0.7f, 1f), Shader.TileMode.CLAMP)
        paint.shader = lg
        invalidate()
    }
}
