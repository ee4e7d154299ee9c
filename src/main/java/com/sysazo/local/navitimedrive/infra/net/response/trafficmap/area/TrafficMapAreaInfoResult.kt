package com.sysazo.local.navitimedrive.infra.net.response.trafficmap.area

import com.sysazo.local.navitimedrive.data.trafficmap.area.TrafficMapAreaInfo
import rs.l_2

/**
 * コンテンツレスポンスパーサ専用。
 *アプリでは使用禁止です。
 */
@l_2(generateAdapter = true)
@Deprecated("コンテンツレスポンスパーサ専用。アプリでは使用禁止です。")
data class TrafficMapAreaInfoResult(
    val result: TrafficMapAreaInfo
)
