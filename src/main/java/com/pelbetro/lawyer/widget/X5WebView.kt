package com.pelbetro.lawyer.widget

import android.content.Context
import android.util.AttributeSet
import com.tencent.smtt.sdk.WebView

/**
 * The Tencent X5 WebView as a layout view. The screens that use it set up its settings and
 * clients themselves.
 */
class X5WebView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : WebView(context, attrs)
