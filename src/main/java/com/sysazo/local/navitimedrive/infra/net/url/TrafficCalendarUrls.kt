/*
 * Builds the traffic calendar page address by appending its path to the given base and decoding
 * the builder's escaping.
 */
package com.sysazo.local.navitimedrive.infra.net.url

import android.net.Uri

enum class TrafficCalendarUrls(val path: String) {
    TRAFFIC_CALENDAR_TOP ("webview/traffic/calendar");

    fun createUrl(trafficCalenderUrl: String): String {
        val uri = Uri.Builder()
            .path("${trafficCalenderUrl}${path}")
        return Uri.decode(uri.toString()).toString()
    }
}
