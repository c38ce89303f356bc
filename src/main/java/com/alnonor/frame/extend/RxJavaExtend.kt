/*
 * Subscribes an Observable for an IResponseCallBack after applying the SchedulerUtils.ioToMain
 * transformer, and returns the Disposable so the caller can cancel the request.
 */
package com.alnonor.frame.extend

import com.alnonor.frame.http.HttpExceptionUtil
import com.alnonor.frame.http.IResponseCallBack
import com.alnonor.frame.rxjava.scheduler.SchedulerUtils
import io.reactivex.Observable
import io.reactivex.disposables.Disposable

/**
* 添加订阅事件
*
* @param callback 请求回调
*/
fun <T> Observable<T>.addSubscribe(callback: IResponseCallBack<T>): Disposable {
    val observable = this.compose(SchedulerUtils.ioToMain())
    // onStart runs synchronously, before subscribing; each emitted item then calls onComplete
    // before onSuccess, and an error calls onComplete before onError with HttpExceptionUtil's
    // message and code.
    callback.onStart()
    // Rx事件订阅
    val disposable = observable.subscribe({
        callback.onComplete()
        callback.onSuccess(it)
    }) {
        callback.onComplete()
        callback.onError(HttpExceptionUtil.handleException(it), HttpExceptionUtil.getHttpErrorCode(it))
    }
    return disposable
}
