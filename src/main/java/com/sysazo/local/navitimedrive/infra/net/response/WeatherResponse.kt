package com.sysazo.local.navitimedrive.infra.net.response

import com.sysazo.local.navitimedrive.data.weather.WeatherItem

/**
 * 天気情報レスポンス
 * コンテンツレスポンスパース専用。アプリでは使用禁止です。
 */
@Deprecated(message = "コンテンツレスポンスパース専用。アプリでは使用禁止です。")
data class WeatherResponse(
    val items: List<WeatherItem>? = null
)
