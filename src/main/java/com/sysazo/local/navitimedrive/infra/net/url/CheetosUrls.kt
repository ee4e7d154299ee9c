/*
 * Builds an opinion reply page URL from a base, the page path, an opinion id segment and optional
 * ordered query pairs.
 */
package com.sysazo.local.navitimedrive.infra.net.url

import android.net.Uri

enum class CheetosUrls(private val page: String) {
    OPINION_REPLY("opinion/detail");

    fun createUrl(baseUrl: String, opinionId: String, params: List<Pair<String, String>>? = null): String {
        val builder = Uri.Builder()
        builder.path(baseUrl + page)
        // appendPath adds the '/' before the id, so base B/ and id 12 give B/opinion/detail/12.
        builder.appendPath(opinionId)
        // A list of pairs keeps the caller's order and allows repeated keys.
        params?.forEach { param ->
            builder.appendQueryParameter(param.first, param.second)
        }
        return Uri.decode(builder.toString()).toString()
    }
}
