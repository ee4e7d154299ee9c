/*
 * Builds the Sysazo_Id intro page address from a base, appends optional parameters in the map's
 * iteration order, and decodes the result to raw text.
 */
package com.sysazo.local.navitimedrive.infra.net.url

import android.net.Uri

enum class SysazoIdUrls(val path:String) {
    Sysazo_Id("account/navitimeid/intro");

    /**
     * URLを作成
     */
    fun createUrl(baseUrl:String, params : Map<String,String>? = null): String {
        val uri = Uri.Builder().path("$baseUrl$path")
            .apply { params?.keys?.forEach { key -> appendQueryParameter(key, params[key]) } }
        return Uri.decode(uri.toString()).toString()
    }
}
