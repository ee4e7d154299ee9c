package com.sysazo.local.navitimedrive.data

import com.squareup.moshi.JsonClass

/**
 * コンテンツレスポンスデータ
 *
 * @property count 件数
 * @property items アイテムリスト
 */
@Deprecated(message = "コンテンツレスポンスパース専用。アプリでは使用禁止です。")
@JsonClass(generateAdapter = true)
data class ContentsResponse<T>(
    val count: Count = Count(0),
    val items: List<T> = emptyList(),
    val result: ContentsResponse<T>? = null,
)
