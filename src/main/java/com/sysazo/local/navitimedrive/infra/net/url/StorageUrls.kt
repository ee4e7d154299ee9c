/*
 * Builds help and landing page addresses under a storage base by appending each entry's path, with
 * no query parameters.
 */
package com.sysazo.local.navitimedrive.infra.net.url

import android.net.Uri

/**
 * ストレージ内のURL.
 *
 */
enum class StorageUrls(val path: String) {
    VOICE_CONTROL_HOW_TO_USE("ntj/android/html/help/voice_control.html"),
    GROUP_DRIVE_HELP("dorastorage/ntj/android/html/renewalgroupdrive/renewalmanualTopGroupDriveAndroid.html"),
    PARK_AND_RIDE("ntj/common/html/lastoneride/to_lp.html");

    /**
     * URLを作成します.
     *
     */
    fun createUrl(storageUrl: String): String {
        val uri = Uri.Builder()
            .path("$storageUrl$path")
        // The builder's encoding and this decode cancel out, so plain text without percent escapes
        // comes back unchanged.
        return Uri.decode(uri.toString()).toString()
    }
}
