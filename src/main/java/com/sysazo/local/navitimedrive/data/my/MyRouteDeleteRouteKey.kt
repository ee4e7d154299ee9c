/*
 * Wraps a route key string that is sent as JSON under the name key.
 */
package com.sysazo.local.navitimedrive.data.my

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class MyRouteDeleteRouteKey(@Json(name = "key") val key: String)
