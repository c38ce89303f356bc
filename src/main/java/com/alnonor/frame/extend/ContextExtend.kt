/*
 * Thin Context extensions that forward to ContextCompat, LayoutInflater, the display metrics,
 * ToastUtil and the SharedPreference singleton, reading from the receiver on each call and keeping
 * no state. The px conversions round by adding 0.5 before truncating, so 10dp at density 2.75
 * gives 27.5 + 0.5 = 28.0, which is 28 px.
 */
package com.alnonor.frame.extend

import android.content.Context
import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.View
import android.widget.Toast
import androidx.annotation.ColorInt
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.annotation.LayoutRes
import androidx.core.content.ContextCompat
import com.alnonor.frame.data.SharedPreference
import com.alnonor.frame.util.ToastUtil

/**
 * 显示 Toast
 */
fun Context.showToast(msg: String?, duration: Int = Toast.LENGTH_SHORT) {
    // ToastUtil drops a null or empty message, so this call may show nothing.
    ToastUtil.showToast(this, msg, duration)
}

/**
 * 获取颜色
 */
@ColorInt
fun Context.color(@ColorRes id: Int): Int = ContextCompat.getColor(this, id)

/**
 * 获取图片
 */
fun Context.drawable(@DrawableRes id: Int): Drawable? = ContextCompat.getDrawable(this, id)

/**
 * 加载布局（不添加到父布局）
 */
fun Context.layout(@LayoutRes id: Int): View = LayoutInflater.from(this).inflate(id, null)

/**
 * dp 转 px，四舍五入
 */
fun Context.dip2px(dp: Float): Int = (dp * resources.displayMetrics.density + 0.5f).toInt()

/**
 * sp 转 px，四舍五入
 */
fun Context.sp2px(sp: Float): Int = (sp * resources.displayMetrics.scaledDensity + 0.5f).toInt()

/**
 * 屏幕宽度（px）
 */
fun Context.getScreenWidth(): Int = resources.displayMetrics.widthPixels

/**
 * SharedPreference 实例
 */
fun Context.sharedPreference(): SharedPreference = SharedPreference.getInstance()
