/*
 * Holds the PoiType items of a response, and is deprecated for app use.
 */
package com.sysazo.local.navitimedrive.infra.net.response.spotsearch

@Deprecated("コンテンツレスポンスパース専用。アプリでは使用禁止です。")
data class PoiTypeResponse(
    val items: List<PoiType>
)
