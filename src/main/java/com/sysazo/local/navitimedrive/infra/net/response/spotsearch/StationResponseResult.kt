/*
 * Wraps a StationResponse under result, and is internal, so only this module sees it.
 */
package com.sysazo.local.navitimedrive.infra.net.response.spotsearch

@Deprecated("コンテンツレスポンスパース専用。アプリでは使用禁止です。")
internal data class StationResponseResult(
    val result: StationResponse
)
