package com.pelbetro.lawyer.utils

/**
 * 字符串相关方法
 */
object StringUtils {

    /**
     * 首字符是否为汉字；null 或空串为 false
     */
    fun isFirstChinese(s: String?): Boolean {
        if (s.isNullOrEmpty()) return false
        return s[0] in '\u4e00'..'\u9fa5'
    }
}
