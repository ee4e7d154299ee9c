/*
 * Wraps the required JSON array items of CheckInRallyDetailData; parsing fails when items is
 * missing or null.
 */
package com.sysazo.local.navitimedrive.infra.net.response.travel.rally

import com.sysazo.local.navitimedrive.data.travel.rally.CheckInRallyDetailData
import com.squareup.moshi.JsonClass

@Deprecated(message = "コンテンツレスポンスパース専用。アプリでは使用禁止です。")
@JsonClass(generateAdapter = true)
data class CheckInRallyListInfoResponse(
    val items: List<CheckInRallyDetailData>
)
