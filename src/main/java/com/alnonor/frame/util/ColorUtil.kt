/*
 * Works on packed ARGB color ints. It judges lightness by weighted luminance, sets or scales the
 * alpha byte, blends two colors channel by channel, and formats a color as eight hex digits.
 */
package com.alnonor.frame.util

import android.graphics.Color

import com.alnonor.frame.extend.constrain

/**
 * 描述：颜色处理相关
 */
object ColorUtil {

    /**
     * 是否为浅色
     */
    fun isLightColor(color: Int): Boolean {
        // Weights 0.299, 0.587 and 0.114 give a brightness from 0 to 1, and alpha is ignored; a
        // color counts as light when brightness exceeds 0.5, so gray 128 (about 0.502) is light.
        return 1 - (0.299 * Color.red(color) + 0.587 * Color.green(color) + 0.114 * Color.blue(color))
            .div(255) < 0.5
    }

    /**
     * 设置颜色的透明度
     * @param isAbsolute 是否是绝对值，如果是false会在原有透明度基础上计算透明度
     */
    fun setColorAlpha(color: Int, alpha: Float, isAbsolute: Boolean = true): Int {
        var colorAlpha = 255
        if (!isAbsolute) {
            // Reads the current alpha byte so that alpha acts as a multiplier; for example, 0.5 on
            // alpha 0x80 gives 0x40.
            colorAlpha = color shr 24 and 0xFF
        }
        // Keeps the RGB bits and writes the truncated product into the top byte.
        return (color and 0x00ffffff) or ((alpha * colorAlpha).toInt() shl 24)
    }

    /**
     * 计算颜色
     * @param startValue 颜色一
     * @param endValue 颜色二
     * @param fraction 0~1，1时颜色为颜色二
     */
    fun computeColor(startValue: Int, endValue: Int, fraction: Float): Int {
        val mFraction = fraction.constrain(0.0f, 1.0f)!!
        val startAlpha = Color.alpha(startValue)
        val startRed = Color.red(startValue)
        val startGreen = Color.green(startValue)
        val startBlue = Color.blue(startValue)
        val endAlpha = Color.alpha(endValue)
        val endRed = Color.red(endValue)
        val endGreen = Color.green(endValue)
        val endBlue = Color.blue(endValue)
        // 第一步：分别算出起始颜色到目标颜色之间，a、r、g、b四个分量的差值
        // 第二步：让差值乘以fraction，从起始颜色到目标颜色，a、r、g、b四个分量的变化百分比
        // 第三步：将步骤二所得到的结果加上起始颜色的a、r、g、b四个分量，最终得到指定比例的颜色
        val currentAlpha = ((endAlpha - startAlpha) * mFraction).toInt() + startAlpha
        val currentRed = ((endRed - startRed) * mFraction).toInt() + startRed
        val currentGreen = ((endGreen - startGreen) * mFraction).toInt() + startGreen
        val currentBlue = ((endBlue - startBlue) * mFraction).toInt() + startBlue
        return Color.argb(currentAlpha, currentRed, currentGreen, currentBlue)
    }

    fun colorToString(color: Int): String {
        return String.format("#%08X", color)
    }
}
