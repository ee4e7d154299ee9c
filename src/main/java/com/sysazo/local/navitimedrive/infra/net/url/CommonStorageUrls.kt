/*
 * Appends the entry's fixed page path to the given storage base URL, then decodes the builder's
 * percent-encoding to return a plain string.
 */
package com.sysazo.local.navitimedrive.infra.net.url

import android.net.Uri

enum class CommonStorageUrls(val path: String) {
    CAR_NAVI_REMOTE_CONTROL("ntj/common/html/common/cnr01/index.html"),
    ;

    fun createUrl(commonStorageUrl: String): String {
        val builder = Uri.Builder()
        builder.path(commonStorageUrl + path)
        return Uri.decode(builder.toString()).toString()
    }
}
