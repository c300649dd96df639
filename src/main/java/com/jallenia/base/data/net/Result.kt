package com.jallenia.base.data.net

import unnamed.Logger
import unnamed.ToastUtils2

/**
 * Outcome of one backend call: Success carries the response data, Error the server's code and
 * message (code "-1" when the call itself failed).
 */
sealed class Result<out T> {
    data class Success<out T>(val data: T) : Result<T>()
    data class Error(val code: String, val msg: String) : Result<Nothing>()

    /**
     * Returns this so onSuccess, onFail and handle can be chained on one result.
     */
    inline fun onSuccess(block: (T) -> Unit): Result<T> {
        if (this is Success) block(data)
        return this
    }

    inline fun onFail(block: (Error) -> Unit): Result<T> {
        if (this is Error) block(this)
        return this
    }

    /**
     * Ends a call chain: a failure is logged and its message shown, then block runs either way.
     */
    inline fun handle(block: () -> Unit) {
        // An empty message is only logged, with no toast; block runs after the error is shown.
        if (this is Error) {
            Logger.log(">>>request fail code==$code msg==$msg")
            if (msg.isNotEmpty()) ToastUtils2.show(msg)
        }
        block()
    }
}
