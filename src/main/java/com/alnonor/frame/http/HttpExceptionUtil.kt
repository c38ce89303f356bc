package com.alnonor.frame.http

import com.google.gson.JsonParseException
import org.json.JSONException
import retrofit2.HttpException
import java.net.ConnectException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import java.text.ParseException

/**
 * 请求异常转换为提示文字和错误码
 */
object HttpExceptionUtil {

    /**
     * 异常提示文字
     */
    fun handleException(e: Throwable): String =
        when (e) {
            // 网络问题
            is HttpException, is SocketTimeoutException, is ConnectException, is UnknownHostException -> "网络错误"
            // 数据解析问题
            is JsonParseException, is JSONException, is ParseException -> "数据解析错误"
            // 服务器返回数据异常
            is IllegalArgumentException -> "服务器错误"
            else -> e.localizedMessage ?: ""
        }

    /**
     * HTTP 状态码；不是 HTTP 错误时为 -1
     */
    fun getHttpErrorCode(e: Throwable): Int = if (e is HttpException) e.code() else -1
}
