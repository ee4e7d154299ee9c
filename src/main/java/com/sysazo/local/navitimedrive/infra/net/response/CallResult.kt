package com.sysazo.local.navitimedrive.infra.net.response

/**
 * 通信結果.
 */
sealed class CallResult<out T> {

    /**
     * 通信正常完了.
     */
    data class Success<out T>(val value: T) : CallResult<T>()

    /**
     * 通信エラー.
     */
    data class Error(val error: Throwable) : CallResult<Nothing>()
}
