package com.sysazo.local.navitimedrive.infra.net.response

import retrofit2.HttpException
import vv.y_2

/**
 * 通信結果を生成する（ラップ）.
 */
suspend fun <T : Any> safeApiCall(call: suspend () -> y_2<T>): CallResult<T> = safeApiCallInternal(call) { it.b }

/**
 * Item<T> の中身をラップ.
 */
suspend fun <T : Any> safeApiCallItem(call: suspend () -> y_2<Item<T>>): CallResult<T> = safeApiCallInternal(call) { it.b?.item }

/**
 * Items<T> の中身をラップ.
 */
suspend fun <T : Any> safeApiCallList(call: suspend () -> y_2<Items<T>>): CallResult<List<T>> = safeApiCallInternal(call) { it.b?.items }

/**
 * Result<T> の中身をラップ.
 */
suspend fun <T : Any> safeApiCallResult(call: suspend () -> y_2<Result<T>>): CallResult<T> = safeApiCallInternal(call) { it.b?.result }

/**
 * 通信結果を構築する共通メソッド.
 *
 * 通信が失敗した場合や中身がnullの場合はエラーとする.
 */
private suspend fun <T : Any, R: Any?> safeApiCallInternal(call: suspend () -> y_2<T>, onSuccess: (y_2<T>) -> R?): CallResult<R> {
    // Success needs both a non-null value and a() to hold.
    return try {
        call.invoke().run {
            // A null extracted value fails with HttpException even when a() holds.
            onSuccess(this)?.let {
                if (a()) {
                    CallResult.Success(it)
                } else {
                    throw HttpException(this)
                }
            } ?: run {
                throw HttpException(this)
            }
        }
    } catch (e: Exception) {
        CallResult.Error(e)
    }
}
