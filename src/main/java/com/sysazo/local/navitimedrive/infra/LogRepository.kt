/*
 * Wraps the log API so callers can pass plain values. The two JSON senders turn the string into a
 * UTF-8 JSON request body before delegating. The other methods forward their arguments unchanged.
 */
package com.sysazo.local.navitimedrive.infra

import com.sysazo.local.navitimedrive.infra.net.api.LogApi
import io.reactivex.Completable
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody

class LogRepository(private val api: LogApi) {

    fun sendRecognitionLog(log: String): Completable {
        return api.sendRecognitionLog(
            log.toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
        )
    }

    fun sendRemoteControlLog(log: String): Completable {
        return api.sendRemoteControlLog(
            log.toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
        )
    }

    fun postTracking(hasAgree: Boolean): Completable {
        // The flag reaches the API as the text "true" or "false".
        return api.postTracking(hasAgree.toString())
    }

    fun sendEmptyLog(queryMap: Map<String, String>): Completable {
        return api.sendEmptyLog(queryMap)
    }

    suspend fun sendEmptyLogCoroutine(map: Map<String, String>) {
        api.sendEmptyLogCoroutine(map)
    }
}
