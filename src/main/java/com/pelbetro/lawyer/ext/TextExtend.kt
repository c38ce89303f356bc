package com.pelbetro.lawyer.ext

import android.widget.TextView
import com.alnonor.frame.extend.getContent

/**
 * 登录密码规则：8-20位，只含数字和字母，且两者都要有
 */
fun CharSequence.isPasswordCorrect(): Boolean {
    return Regex("^(?=.*[0-9])(?=.*[A-Za-z])[0-9A-Za-z]{8,20}$").matches(this)
}

/**
 * Returns the trimmed text. Empty text throws IllegalArgumentException(errorMsg), so the caller's
 * catch can show errorMsg.
 */
fun TextView.nonNullValue(errorMsg: String): String {
    val value = getContent()
    if (value.isEmpty()) {
        throw IllegalArgumentException(errorMsg)
    }
    return value
}
