/*
 * Adds the common headers from RequestHeader to each outgoing request, then post-processes the
 * response: its URL and headers go to RequestHeaderManager, and the body is usually replaced by a
 * gzip-decompressing stream. intercept builds the request, calls proceed, then unzip, which saves
 * the headers first so they are stored even when the body is left unchanged.
 */
package com.sysazo.local.navitimedrive.infra.net.client

import android.content.Context
import com.sysazo.local.navitimedrive.infra.net.RequestHeader
import com.sysazo.local.navitimedrive.infra.net.RequestHeaderManager
import okio.GzipSource
import okio.buffer
import okhttp3.Interceptor
import okhttp3.Response
import okhttp3.internal.http.RealResponseBody

/**
 * ドライブサーバ通信へのインターセプター.
 *
 * * ドライブサーバ通信の前に共通リクエストヘッダーを差し込み
 * * 受信データの解凍を行う.
 */
class DriveInterceptor(
    private val context: Context,
    private val requestHeaderManager: RequestHeaderManager,
    private val requestHeader: RequestHeader,
) : Interceptor {

    /**
     * レスポンスヘッダーを保存.
     */
    private fun Response.saveResponseHeaders() {
        requestHeaderManager.saveResponseHeaders(
            context,
            request.url.toString(),
            headers
        )
    }

    /**
     * 受信データを解凍.
     *
     * Acceptがapplication/zipの場合は解凍せずそのまま返す.
     */
    private fun Response.unzip(): Response {
        saveResponseHeaders()
        // Only an Accept value of exactly application/zip skips decompression; a missing Accept
        // header still leads to decompression.
        if (request.header("Accept")?.takeIf { it == "application/zip" } == null) {
            // Content-Encoding and Content-Length are dropped and the length is passed as -1
            // because the decompressed size is unknown.
            header("Content-Type")?.let { contentType ->
                body?.let { responseBody ->
                    return newBuilder()
                        .headers(headers.newBuilder().removeAll("Content-Encoding").removeAll("Content-Length").build())
                        .body(RealResponseBody(contentType, -1L, GzipSource(responseBody.source()).buffer()))
                        .build()
                }
            }
        }
        return this
    }

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request().newBuilder().apply {
            requestHeader.contentsRequestHeader(context, true).forEach {
                addHeader(it.key, it.value)
            }
        }.build()

        return chain.proceed(request).unzip()
    }
}
