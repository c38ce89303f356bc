/*
 * Runs requests for view models: launch runs a block on the IO dispatcher, hands a successful
 * HttpBean to success on the main thread, and turns any failure into an (HTTP code, message) pair
 * for error. Coroutines live in a main-thread supervisor scope that onCleared cancels.
 */
package com.pelbetro.lawyer.base

import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.ViewModel
import com.google.gson.JsonParseException
import com.pelbetro.lawyer.bean.HttpBean
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.json.JSONException
import retrofit2.HttpException
import java.net.ConnectException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import java.text.ParseException

open class BaseViewModel : ViewModel(), LifecycleObserver {
    /**
     * SupervisorJob keeps one failed request from cancelling the others in this scope.
     */
    private val mViewModelJob = SupervisorJob()

    private val mViewModelScope = CoroutineScope(Dispatchers.Main + mViewModelJob)

    fun launch(
        block: suspend CoroutineScope.() -> HttpBean,
        error: suspend CoroutineScope.(Pair<Int, String?>) -> Unit = {},
        success: suspend CoroutineScope.(HttpBean) -> Unit = {}
    ): Job = mViewModelScope.launch {
        try {
            // 将请求放在IO线程执行
            val result = withContext(Dispatchers.IO) { block() }

            // A failed result is thrown so it goes through the same catch; a null message becomes
            // the text "null".
            if (result.success) {
                // Exceptions thrown inside success are also caught below and reported through
                // error.
                success(result)
            } else {
                throw IllegalStateException(result.message.toString())
            }
        } catch (e: Exception) {
            // Rethrown so that cancellation from onCleared ends the coroutine instead of reaching
            // error.
            if (e is CancellationException) throw e
            e.printStackTrace()

            val isHttpException = e is HttpException
            val isNetworkException = e is SocketTimeoutException
                    || e is ConnectException
                    || e is UnknownHostException
            val errorMessage =
                // 401 此处屏蔽不进行提示
                if (isHttpException && (e as HttpException).code() == 401) {
                    ""
                    // 网络问题
                } else if (isHttpException || isNetworkException) {
                    "网络错误"
                    // 数据解析问题
                } else if (e is JsonParseException || e is JSONException || e is ParseException) {
                    "数据解析错误"
                    // 服务器返回数据异常
                } else if (e is IllegalArgumentException) {
                    "服务器错误"
                } else {
                    // For a failed HttpBean this is its message.
                    e.localizedMessage
                }

            // The code is the HTTP status, otherwise -1: a 500 response yields (500, network-error
            // text), and a failed bean with message x yields (-1, x).
            error(
                Pair(
                    if (isHttpException) (e as HttpException).code() else -1,
                    errorMessage
                )
            )
        }
    }

    override fun onCleared() {
        super.onCleared()
        mViewModelScope.cancel()
    }
}
