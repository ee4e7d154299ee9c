package com.sysazo.local.navitimedrive.infra.net.response.travel.gudaince

import com.sysazo.local.navitimedrive.data.travel.guidance.GuidanceSpotList
import com.squareup.moshi.JsonClass

/**
 * コンテンツレスポンスパース専用。アプリでは使用禁止です。
 */
@Deprecated("コンテンツレスポンスパース専用。アプリでは使用禁止です。")
@JsonClass(generateAdapter = true)
data class GuidanceListInfoResponse(
    val guidanceSpotList: List<GuidanceSpotList>
)
