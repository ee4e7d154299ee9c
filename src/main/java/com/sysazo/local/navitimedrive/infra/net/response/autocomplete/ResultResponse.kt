package com.sysazo.local.navitimedrive.infra.net.response.autocomplete

import com.squareup.moshi.JsonClass

/**
 * オートコンプリートAPIのレスポンス結果
 *
 * MEMO:コンテンツレスポンスパース専用
 */
@Deprecated("コンテンツレスポンスパース専用。アプリでは使用禁止です。")
@JsonClass(generateAdapter = true)
data class ResultResponse(
    val items: List<SpotCandidate>?
)
