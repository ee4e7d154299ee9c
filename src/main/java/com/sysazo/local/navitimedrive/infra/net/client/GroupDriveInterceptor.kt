/*
 * Appends every header from groupDriveRequestHeader() to each request and returns the response
 * unchanged; addHeader keeps any header the request already has instead of replacing it.
 */
package com.sysazo.local.navitimedrive.infra.net.client

import com.sysazo.local.navitimedrive.infra.net.GroupDriveRequestHeader
import okhttp3.Interceptor
import okhttp3.Response

/**
 * グループドライブサーバ通信へのインターセプター.
 */
class GroupDriveInterceptor(
    private val requestHeader: GroupDriveRequestHeader
) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request().newBuilder().apply {
            requestHeader.groupDriveRequestHeader().forEach {
                addHeader(it.key, it.value)
            }
        }.build()

        return chain.proceed(request)
    }
}
