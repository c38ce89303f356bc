package com.alnonor.frame.util

import android.util.Log

/**
 * 日志
 */
object LogUtil {

    /**
     * Writes at debug level; a null message is logged as "null".
     */
    fun log(tag: String, msg: String?) {
        Log.d(tag, msg.toString())
    }
}
