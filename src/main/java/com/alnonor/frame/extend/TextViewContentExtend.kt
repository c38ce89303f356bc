package com.alnonor.frame.extend

import android.widget.TextView

/*
 * Kept apart from TextViewExtend.kt: this getter and TextView.getContent() have the same JVM
 * signature.
 */

/**
 * 文本内容（不去除首尾空白，去除空白用 getContent()）
 */
val TextView.content: String
    get() = text.toString()
