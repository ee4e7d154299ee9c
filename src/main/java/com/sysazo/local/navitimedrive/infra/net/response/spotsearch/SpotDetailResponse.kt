/*
 * Holds parsed Spot items as a non-null list, and is deprecated for app use.
 */
package com.sysazo.local.navitimedrive.infra.net.response.spotsearch

import com.sysazo.local.navitimedrive.data.Spot

@Deprecated("コンテンツレスポンスパース専用。アプリでは使用禁止です。")
data class SpotDetailResponse(
    val items: List<Spot>
)
