package com.sysazo.local.navitimedrive.infra.net.response.trafficmap.area

import com.sysazo.local.navitimedrive.data.trafficmap.area.TrafficMapAreaInfo
import com.squareup.moshi.JsonClass

/**
 * コンテンツレスポンスパーサ専用。
 *アプリでは使用禁止です。
 */
@JsonClass(generateAdapter = true)
@Deprecated("コンテンツレスポンスパーサ専用。アプリでは使用禁止です。")
data class TrafficMapAreaInfoResult(
    val result: TrafficMapAreaInfo
)
