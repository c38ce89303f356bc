/*
 * Formats and parses dates with SimpleDateFormat in the device default locale. It offers pattern
 * constants, timestamp formatting, re-formatting of a date string with fallback patterns, parsing
 * into a Date, and relative "time ago" text in Chinese. Every method builds its own formatter, so
 * no formatter state is shared between calls.
 */
package com.pelbetro.lawyer.utils

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 *<p> 时间相关的工具类
 */
object DateTimeUtil {
    /**
     * Pattern strings for SimpleDateFormat; the _CN variants put Chinese year, month and day
     * characters between the fields.
     */
    const val Y_M_D = "yyyy-MM-dd"
    const val Y_M_D_CN = "yyyy年MM月dd日"
    const val Y_M_D_H_M_S = "yyyy-MM-dd HH:mm:ss"
    const val Y_M_D_H_M_S_CN = "yyyy年MM月dd日 HH:mm:ss"

    /**
     * 根据时间戳格式化时间
     *
     * @param mills 时间戳
     * @param pattern 格式化模式
     * @return 字符串
     */
    fun formatTime(mills :Long, pattern :String) : String{
        // mills is milliseconds since the epoch, and the formatter is created per call, so no
        // instance is shared across threads.
        return SimpleDateFormat(pattern,Locale.getDefault()).format(Date(mills))
    }

    /**
     * 使用指定输出格式修改输入时间串的格式
     *
     * @param timeStr 输入的时间字符串
     * @param srcPattern 输入字符串的格式
     * @param destPattern 格式化后输出的字符串的格式
     * @param alterPattern 当srcPattern编译失败时，会遍历该列表继续编译
     * @return 修改格式后的字符串
     */
    fun changeFormat(timeStr: String?,srcPattern :String,destPattern :String,
                     alterPattern : MutableList<String> = mutableListOf(Y_M_D_H_M_S,Y_M_D,Y_M_D_CN)): String {
        if (timeStr.isNullOrEmpty()) return ""
        // If srcPattern and every alternative pattern fail, the original timeStr is returned
        // unchanged.
        var result = timeStr
        try {
            val srcCompiler = SimpleDateFormat(srcPattern,Locale.getDefault())
            val date = srcCompiler.parse(timeStr)
            result = SimpleDateFormat(destPattern,Locale.getDefault()).format(date!!)
        }catch (e:Exception){
            // Alternatives are tried in list order and the first one that parses wins. parse may
            // stop before the end of the text, so Y_M_D also accepts a string in Y_M_D_H_M_S form
            // by ignoring the trailing time.
            for (alter in alterPattern) {
                try {
                    val compiler = SimpleDateFormat(alter,Locale.getDefault())
                    return SimpleDateFormat(destPattern,Locale.getDefault()).format(compiler.parse(timeStr)!!)
                }catch (e1 : Exception){
                    e1.printStackTrace()
                }
            }
        }

        return  result
    }

    /**
     * 将时间日期字符串解析为日期对象
     *
     * @param timeStr 时间日期字符串
     * @param pattern 时间日期字符串格式
     * @return 时间日期对象
     */
    fun formatDateStr(timeStr: String?, pattern: String = Y_M_D_H_M_S): Date? {
        val format = SimpleDateFormat(pattern,Locale.getDefault())
        return try {
            // Any exception thrown while parsing yields null instead of propagating.
            format.parse(timeStr)
        } catch (e : Exception) {
            null
        }
    }

    /**
     * 获取时间对象距离现在的相对时间描述
     *
     * @param date 时间日期对象
     * @return 相对时间描述
     */
    fun formatDateStr(date: Date?): String {
        if(date == null) return ""
        val currentTime = Date().time
        val dateTime = date.time
        // Elapsed whole seconds: 90000 s is 1 day and gives 昨天, 172800 s gives 2天前, and 7200 s
        // gives 2小时前.
        val temp = (currentTime - dateTime) / 1000

        return when {
            temp / 86400 > 0L -> {
                when ((temp / 86400).toInt()) {
                    1 -> "昨天"
                    else -> "${temp / 86400}天前"
                }
            }
            (temp / 3600) > 0L -> "${temp / 3600}小时前"
            (temp / 60) > 0L -> "${temp / 60}分钟前"
            // Zero elapsed seconds reads as one minute ago, while 1 to 59 seconds are shown as a
            // count of seconds.
            temp.toInt() == 0 -> "1分钟前"
            else -> "${temp}秒前"
        }
    }
}
