/*
 * TextView extensions that read trimmed text, change typeface style, add paint flags and measure
 * text. The styling methods return the same view, so calls can be chained.
 */
package com.alnonor.frame.extend

import android.graphics.Paint
import android.graphics.Typeface
import android.widget.TextView

/**
 * 获取去除首尾空白的文本内容
 */
fun TextView.getContent(): String {
    return text.toString().trim()
}

/**
 * 是否无内容
 */
fun TextView.isNullOrEmpty(): Boolean {
    // Text made only of whitespace counts as empty, because getContent trims first.
    return getContent().isEmpty()
}

/**
 * 设置正常字体
 */
fun TextView.setNormal(): TextView {
    typeface = Typeface.defaultFromStyle(Typeface.NORMAL)
    return this
}

/**
 * 设置粗体
 */
fun TextView.setBold(): TextView {
    typeface = Typeface.defaultFromStyle(Typeface.BOLD)
    return this
}

/**
 * 设置斜体
 */
fun TextView.setItalic(): TextView {
    // This overload keeps the current typeface family and applies the style to it, while setNormal
    // and setBold replace it with the default family.
    setTypeface(typeface, Typeface.ITALIC)
    return this
}

/**
 * 设置粗斜体
 */
fun TextView.setBoldItalic(): TextView {
    setTypeface(typeface, Typeface.BOLD_ITALIC)
    return this
}

/**
 * 设置删除线
 */
fun TextView.setDeleteLine(): TextView {
    // OR-ing keeps the existing flags, so strike-through and underline can be combined.
    paint.flags = paint.flags or Paint.STRIKE_THRU_TEXT_FLAG //设置中划线
    return this
}

/**
 * 设置下划线
 */
fun TextView.setUnderLine(): TextView {
    paint.flags = paint.flags or Paint.UNDERLINE_TEXT_FLAG //设置下划线
    return this
}

/**
 * 设置自定义字体
 */
fun TextView.setFont(font: String): TextView {
    typeface = Typeface.createFromAsset(context.assets, font)
    return this
}

/**
 * 获取当前字体占用宽度
 */
fun TextView.fontWidth(): Float {
    return fontWidth(getContent())
}

/**
 * 获取字体占用宽度
 */
fun TextView.fontWidth(text: String): Float {
    // The result is in pixels at the paint's current text size and typeface.
    return paint.measureText(text);
}

/**
 * 获取字体高度
 */
fun TextView.fontHeight(): Float {
    val fontMetrics = paint.fontMetrics
    // ascent is negative (above the baseline), so with ascent -30 and descent 8 the height is 38.
    return fontMetrics.descent - fontMetrics.ascent
}
