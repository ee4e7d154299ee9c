/*
 * Builds DriveLog page addresses from a caller-supplied base, which must end with its own
 * separator because the entry path is appended directly after it.
 */
package com.sysazo.local.navitimedrive.infra.net.url

import android.net.Uri

/**
 * DrivingLog参照用URL.
 */
enum class DriveLogUrls(val path: String) {
    /** トップ. */
    DRIVE_LOG_TOP("traffic/violation/summary/get"),
    /** 詳細画面. */
    DRIVE_LOG_DETAIL("traffic/violation/map/webview/get"),
    /** 権限許可. */
    DRIVE_LOG_PERMISSION("ntj/common/html/drivelog/renewal/drive_log_first_introduction.html");

    /**
     * URLを作成します.
     *
     */
    fun createUrl(travelUrl: String, params: Map<String, String>? = null): String {
        val uri = Uri.Builder()
            .path("$travelUrl$path")
            .apply { params?.keys?.forEach { key -> appendQueryParameter(key, params[key]) } }
        // Decoding reverses the escaping Uri.Builder applied, so values come out raw: base "B/",
        // DRIVE_LOG_TOP and color=red give "B/traffic/violation/summary/get?color=red".
        return Uri.decode(uri.toString()).toString()
    }

    companion object {
        const val PARAM_KEY_COLOR = "color"
    }
}
