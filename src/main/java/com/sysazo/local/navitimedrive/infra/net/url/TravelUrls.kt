/*
 * Builds travel top, coupon and rally page addresses from a base and optional parameters keyed by
 * the PARAM_KEY_ constants. addUrlParam instead adds one parameter to an existing Uri.
 */
package com.sysazo.local.navitimedrive.infra.net.url

import android.net.Uri

/**
 * 旅マメのURL.
 */
enum class TravelUrls(val path: String) {
    TRAVEL_TOP("webview/goout/top"),
    COUPON_DETAIL("webview/goout/coupon"),
    RALLY_DETAIL("webview/goout/rally");

    /**
     * 旅マメのURLを作成します.
     *
     */
    fun createUrl(travelUrl: String, params: Map<String, String>? = null): String {
        val uri = Uri.Builder()
            .path("$travelUrl$path")
            .apply { params?.keys?.forEach { key -> appendQueryParameter(key, params[key]) } }
        return Uri.decode(uri.toString()).toString()
    }

    companion object {

        /**
         * urlにパラメータをつけて返す.
         *
         */
        fun addUrlParam(uri: Uri, params: Map<String, String>): String =
            uri.buildUpon().appendQueryParameter(params.keys.first(), params[params.keys.first()]).build().toString()

        const val PARAM_KEY_LAT = "lat"
        const val PARAM_KEY_LON = "lon"
        const val PARAM_KEY_SPECIAL_COUPON_DISTANCE = "distance"
        const val PARAM_KEY_COUPON_ID = "couponId"
        const val PARAM_KEY_MASTER_ID = "masterId"
        const val PARAM_KEY_RALLY_ID = "rallyId"
        const val PARAM_KEY_AREA = "province"
        const val PARAM_KEY_COLOR = "color"
    }
}
