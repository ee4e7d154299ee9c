/*
 * Builds webview URLs for two display modes, appending disp, itemId and dressFormatVersion 2 to
 * baseUrl plus dress/webview.
 */
package com.sysazo.local.navitimedrive.syvinex

import android.net.Uri

enum class SyviNexWebUrl(private val disp: String) {
    TOP("top"),
    ROUTE("route");
    
    fun createUrl(baseUrl: String, itemId: String): String {
        val urlBuilder = Uri.Builder().apply {
            path("${baseUrl}dress/webview")
            appendQueryParameter("disp", disp)
            appendQueryParameter("itemId", itemId)
            appendQueryParameter("dressFormatVersion", "2")
        }
        // Decoding undoes the builder's percent-encoding, so itemId appears unescaped.
        return Uri.decode(urlBuilder.toString()).toString()
    }
}
