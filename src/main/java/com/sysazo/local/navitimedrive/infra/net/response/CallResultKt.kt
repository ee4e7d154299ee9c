package com.sysazo.local.navitimedrive.infra.net.response

import retrofit2.HttpException
import retrofit2.Response

/**
 * 通信結果を生成する（ラップ）.
 */
suspend fun <T : Any> safeApiCall(call: suspend () -> Response<T>): CallResult<T> = safeApiCallInternal(call) { it.body() }

/**
 * Item<T> の中身をラップ.
 */
suspend fun <T : Any> safeApiCallItem(call: suspend () -> Response<Item<T>>): CallResult<T> = safeApiCallInternal(call) { it.body()?.item }

/**
 * Items<T> の中身をラップ.
 */
suspend fun <T : Any> safeApiCallList(call: suspend () -> Response<Items<T>>): CallResult<List<T>> = safeApiCallInternal(call) { it.body()?.items }

/**
 * Result<T> の中身をラップ.
 */
suspend fun <T : Any> safeApiCallResult(call: suspend () -> Response<Result<T>>): CallResult<T> = safeApiCallInternal(call) { it.body()?.result }

/**
 * 通信結果を構築する共通メソッド.
 *
 * 通信が失敗した場合や中身がnullの場合はエラーとする.
 */
private suspend fun <T : Any, R: Any?> safeApiCallInternal(call: suspend () -> Response<T>, onSuccess: (Response<T>) -> R?): CallResult<R> {
    // Success needs both a non-null value and isSuccessful() to hold.
    return try {
        call.invoke().run {
            // A null extracted value fails with HttpException even when isSuccessful() holds.
            onSuccess(this)?.let {
                if (isSuccessful()) {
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
