/*
 * Builds the in-app news page address as base plus "info/ntj", with infoType always first and any
 * extra parameters after it.
 */
package com.sysazo.local.navitimedrive.infra.net.url

import android.net.Uri

/**
 * アプリ内で使用するお知らせページのURL.
 *
 */
enum class NtjInfoPageUrls(val infoType: String) {
    NEWS("news");

    fun createUrl(baseUrl: String, params: Map<String, String>? = null): String {
        val uri = Uri.Builder()
            .path("$baseUrl$INFO_PAGE")
            .appendQueryParameter(INFO_TYPE_KEY, infoType)
            .apply {
                params?.forEach { (key, value) -> appendQueryParameter(key, value) }
            }
        // For base "B/" and no extras, NEWS yields "B/info/ntj?infoType=news" once the builder's
        // escaping is decoded.
        return Uri.decode(uri.toString()).toString()
    }

    companion object {
        private const val INFO_PAGE = "info/ntj"
        const val INFO_TYPE_KEY = "infoType"
    }
}
