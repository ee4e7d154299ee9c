/*
 * Appends the entry's page path to the given contents base URL, then decodes the builder's
 * percent-encoding to return a plain string.
 */
package com.sysazo.local.navitimedrive.infra.net.url

import android.net.Uri

enum class ContentsUrls(private val path: String) {
    CHAT_GUIDE_MONITOR_TOP("dentsu/monitor/top"),
    CHAT_GUIDE_TERM("dentsu/description"),
    ;

    fun createUrl(contentsUrl: String): String {
        val builder = Uri.Builder()
        builder.path(contentsUrl + path)
        return Uri.decode(builder.toString()).toString()
    }
}
