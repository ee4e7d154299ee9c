/*
 * Carries a route delete response, mapping JSON mergeSuccess to isSuccess and key to a Long
 * routeKey.
 */
package com.sysazo.local.navitimedrive.data.my

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class MyRouteDeleteResult(
    @Json(name = "mergeSuccess")
    val isSuccess: Boolean,
    @Json(name ="key")
    val routeKey: Long
)
