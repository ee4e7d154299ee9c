/*
 * Holds one check-in save result: optional success text, point and error details, plus an
 * is_complete flag that parsing requires to be present.
 */
package com.sysazo.local.navitimedrive.infra.net.response.travel.rally

import com.sysazo.local.navitimedrive.data.travel.rally.CheckInFailData
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@Deprecated(message = "コンテンツレスポンスパース専用。アプリでは使用禁止です。")
@JsonClass(generateAdapter = true)
data class CheckInSavedResponse(
    val success: String?,
    val point: Int?,
    @Json(name = "is_complete") val isComplete: Boolean,
    val error: CheckInFailData?
)
