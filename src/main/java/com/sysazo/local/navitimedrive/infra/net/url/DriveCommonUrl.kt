/*
 * Each entry is a page path under a common base URL and may carry fixed query parameters.
 * createUrl concatenates the base and the path, then appends the entry's own parameters before any
 * the caller passes. It then decodes the percent-encoding the builder added. The companion holds
 * parameter key names for callers to use in params.
 */
package com.sysazo.local.navitimedrive.infra.net.url

import android.net.Uri

enum class DriveCommonUrl(
    val path: String,
    private val defaultParams: Map<String, String>? = null
) {
    /**
     * The only entry with default parameters. With base B/ and params displayScene=x, it gives
     * B/jrs/roadservice/top?serviceType=DRIVE&osType=android&displayScene=x.
     */
    TROUBLE_CALL("jrs/roadservice/top", mapOf("serviceType" to "DRIVE", "osType" to "android")),
    BENE_PAGE("benefit/redirect"),
    OPINION_PAGE("webview/opinionbox"),
    ROUTE_OPINION_PAGE("webview/routeopinionbox"),
    GAS_PRICE("webview/gasprice/top"),
    DETOUR_ROUTE_AD("webview/advertise/detourroute"),
    PARK_AND_RIDE_COMPARE_TABLE("webview/lastoneride/route/compare")
    ;

    fun createUrl(baseUrl: String, params: Map<String, String>? = null): String {
        val builder = Uri.Builder()
        builder.path(baseUrl + path)
        // Default parameters always come first. A caller key that repeats one of them is appended
        // as a second value, not replaced.
        defaultParams?.forEach { param ->
            builder.appendQueryParameter(param.key, param.value)
        }
        // Because each key comes from the map itself, params[key] finds a value for it; an empty
        // map adds nothing.
        params?.keys?.forEach { key ->
            builder.appendQueryParameter(key, params[key])
        }

        return Uri.decode(builder.toString()).toString()
    }

    companion object {
        const val PARAM_KEY_DISPLAY_SCENE = "displayScene"
        const val PARAM_KEY_DETOUR_CASE_ID = "caseId"
        const val PARAM_KEY_DETOUR_DETOUR_ID = "detourId"
        const val PARAM_KEY_POSITIONING_LOG_PROVIDED = "isPositioningLogProvided"
        const val PARAM_KEY_ROUTE_SEARCH_REQUEST = "route_req"
        const val PARAM_KEY_ROUTE_REQUEST = "routeReq"
        const val PARAM_KEY_MAPDEALER_REQUEST = "mapdealerRequest"
        const val PARAM_KEY_ROUTE_LOG_FILE = "routeLogFile"
    }
}
