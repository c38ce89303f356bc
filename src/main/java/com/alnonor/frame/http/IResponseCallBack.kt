/*
 * Hooks for reporting an HTTP request's start, success, failure, error code and completion.
 */
package com.alnonor.frame.http

interface IResponseCallBack<T> {
    fun onStart()

    fun onFailure(result: T)

    fun onError(msg: String, code: Int)

    fun onSuccess(result: T)

    fun onComplete()

}
