/*
 * Builds URL strings for the icon setting and icon store web views, joining item IDs with commas
 * and optionally adding dress-up parameters.
 */
package com.sysazo.local.navitimedrive.infra.net.url

import android.net.Uri

object UserLocationUrls {
    private const val PATH_SETTING = "webview/icon/setting"
    private const val PARAM_ITEMIDS = "itemIds"
    private const val PARAM_SELECTED = "selected"
    private const val PARAM_DRESSUPID = "syvinexId"
    private const val PARAM_DRESSFORMATVERSION = "dressFormatVersion"

    const val PATH_STORE = "webview/icon/store/list"

    fun createSettingUrl(
        baseUrl: String,
        itemIds: List<String>,
        selected: String,
        dressId: String,
    ): String {
        val uri = Uri.Builder().apply {
            path("$baseUrl$PATH_SETTING")
            appendQueryParameter(PARAM_ITEMIDS, itemIds.joinToString(","))
            appendQueryParameter(PARAM_SELECTED, selected)
            // Dress parameters appear only for a non-empty ID: IDs [a, b], selected a and an empty
            // dressId give ...webview/icon/setting?itemIds=a,b&selected=a.
            if (dressId.isNotEmpty()) {
                appendQueryParameter(PARAM_DRESSUPID, dressId)
                appendQueryParameter(PARAM_DRESSFORMATVERSION, "2")
            }
        }
        // Uri.decode undoes the builder's percent-encoding, so the commas stay literal in the
        // result.
        return Uri.decode(uri.toString()).toString()
    }

    fun createStoreUrl(
        baseUrl: String,
        itemIds: List<String>,
        selected: String,
        dressId: String,
    ): String {
        val uri = Uri.Builder().run {
            path("$baseUrl$PATH_STORE")
            appendQueryParameter(PARAM_ITEMIDS, itemIds.joinToString(","))
            appendQueryParameter(PARAM_SELECTED, selected)
            // Here the ID is appended even when empty, with no format version.
            appendQueryParameter(PARAM_DRESSUPID, dressId)
        }
        return Uri.decode(uri.toString()).toString()
    }
}
