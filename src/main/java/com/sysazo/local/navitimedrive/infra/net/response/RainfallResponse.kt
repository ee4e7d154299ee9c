package com.sysazo.local.navitimedrive.infra.net.response

import com.sysazo.local.navitimedrive.data.weather.Rainfall

/**
 * 降水量情報レスポンス
 * コンテンツレスポンスパース専用。アプリでは使用禁止です。
 */
@Deprecated(message = "コンテンツレスポンスパース専用。アプリでは使用禁止です。")
data class RainfallResponse(
    val items: List<Rainfall>
)
