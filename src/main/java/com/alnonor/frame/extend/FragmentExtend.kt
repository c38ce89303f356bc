/*
 * Fragment forms of the Context extensions that look up the context at each call: color and layout
 * go through requireContext(), which throws IllegalStateException while the fragment is detached,
 * whereas showToast just skips.
 */
package com.alnonor.frame.extend

import android.view.View
import android.widget.Toast
import androidx.annotation.ColorInt
import androidx.annotation.ColorRes
import androidx.annotation.LayoutRes
import androidx.fragment.app.Fragment

/**
 * 显示 Toast；未关联 Activity 时不显示
 */
fun Fragment.showToast(msg: String?, duration: Int = Toast.LENGTH_SHORT) {
    context?.showToast(msg, duration)
}

/**
 * 获取颜色，需已关联 Activity
 */
@ColorInt
fun Fragment.color(@ColorRes id: Int): Int = requireContext().color(id)

/**
 * 加载布局（不添加到父布局），需已关联 Activity
 */
fun Fragment.layout(@LayoutRes id: Int): View = requireContext().layout(id)
