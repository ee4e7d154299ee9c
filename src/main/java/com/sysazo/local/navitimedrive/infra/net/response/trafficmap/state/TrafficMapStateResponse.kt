package com.sysazo.local.navitimedrive.infra.net.response.trafficmap.state

import com.sysazo.local.navitimedrive.data.trafficmap.states.TrafficMapState
import com.squareup.moshi.JsonClass

/**
 * コンテンツレスポンスパース専用
 * アプリでは使用禁止
 */
@JsonClass(generateAdapter = true)
@Deprecated("\u30b3\u30f3\u30c6\u30f3\u30c4\u30ec\u30b9\u30dd\u30f3\u30b9\u30d1\u30fc\u30b9\u5c02\u7528\u3002\u30a2\u30d7\u30ea\u3067\u306f\u4f7f\u7528\u7981\u6b62\u3067\u3059\u3002")
data class TrafficMapStateResponse(
    val states: List<TrafficMapState> = emptyList(),
)
