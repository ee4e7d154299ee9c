/*
 * Holds parsed EventSpot items in a nullable list that defaults to null, and is deprecated for app
 * use.
 */
package com.sysazo.local.navitimedrive.infra.net.response.spotsearch

import com.sysazo.local.navitimedrive.data.event.EventSpot

@Deprecated("コンテンツレスポンスパース専用。アプリでは使用禁止です。")
data class EventSpotResponse(
    val items: List<EventSpot>? = null
)
