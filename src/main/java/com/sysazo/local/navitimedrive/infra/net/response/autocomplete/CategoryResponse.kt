package com.sysazo.local.navitimedrive.infra.net.response.autocomplete

import com.squareup.moshi.JsonClass

/**
 * オートコンプリートのカテゴリ取得用レスポンス
 */
@Deprecated("コンテンツレスポンスパース専用。アプリでは使用禁止です。")
@JsonClass(generateAdapter = true)
data class CategoryResponse(
    val items: List<CategoryItems>? = null
)
