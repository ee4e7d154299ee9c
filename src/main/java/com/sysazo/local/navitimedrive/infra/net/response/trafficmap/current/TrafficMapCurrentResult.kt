/*
 * Wraps the list of TrafficMapCurrent entries that a JSON response object carries under its
 * "items" key.
 */
package com.sysazo.local.navitimedrive.infra.net.response.trafficmap.current

import com.sysazo.local.navitimedrive.data.trafficmap.current.TrafficMapCurrent
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
@Deprecated("コンテンツレスポンスパース専用。アプリでは使用禁止です。")
data class TrafficMapCurrentResult(
    val items: List<TrafficMapCurrent>,
)
