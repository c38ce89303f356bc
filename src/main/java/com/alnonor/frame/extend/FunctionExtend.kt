package com.alnonor.frame.extend

import android.content.Context
import android.graphics.Color
import android.view.View
import android.widget.TextView
import androidx.annotation.ColorInt
import androidx.annotation.ColorRes
import androidx.annotation.LayoutRes

/*
 * Forms that take the receiver as an argument, for callers without a Context or TextView
 * receiver such as views and dialogs. Kept apart from ContextExtend.kt and TextViewExtend.kt,
 * whose extensions have the same JVM signatures.
 */

/**
 * 获取颜色
 */
@ColorInt
fun color(context: Context, @ColorRes id: Int): Int = context.color(id)

/**
 * 解析颜色字符串，如 "#DCBA8E"
 */
@ColorInt
fun color(context: Context, colorString: String): Int = Color.parseColor(colorString)

/**
 * dp 转 px
 */
fun dip2px(context: Context, dp: Float): Int = context.dip2px(dp)

/**
 * 加载布局（不添加到父布局）
 */
fun layout(context: Context, @LayoutRes id: Int): View = context.layout(id)

/**
 * 屏幕宽度（px）
 */
fun getScreenWidth(context: Context): Int = context.getScreenWidth()

/**
 * 屏幕高度（px）
 */
fun getScreenHeight(context: Context): Int = context.resources.displayMetrics.heightPixels

/**
 * 获取去除首尾空白的文本内容
 */
fun getContent(textView: TextView): String = textView.getContent()
