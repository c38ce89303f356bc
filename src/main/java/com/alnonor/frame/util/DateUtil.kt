/*
 * Stateless date helpers; each call builds its own SimpleDateFormat in the default locale, so no
 * formatter is shared across threads.
 */
package com.alnonor.frame.util

import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

/**
 * 日期处理相关
 */
object DateUtil {

    /**
     * 按 pattern 格式化时间戳（毫秒）
     */
    fun getFormatDate(millis: Long, pattern: String): String =
        SimpleDateFormat(pattern, Locale.getDefault()).format(Date(millis))

    /**
     * 按 pattern 解析日期并加一天，返回毫秒时间戳；日期为空或解析失败时返回 null
     */
    fun formatToTimeStampAndPlusOneDay(date: String?, pattern: String): Long? {
        if (date.isNullOrBlank()) {
            return null
        }
        // SimpleDateFormat is lenient by default, so a day such as 32 rolls into the next month
        // instead of throwing.
        val parsed = try {
            SimpleDateFormat(pattern, Locale.getDefault()).parse(date)
        } catch (e: ParseException) {
            null
        } ?: return null
        val calendar = Calendar.getInstance()
        calendar.time = parsed
        // Calendar carries the overflow, so the last day of a month becomes the first of the next.
        calendar.add(Calendar.DAY_OF_MONTH, 1)
        return calendar.timeInMillis
    }
}
