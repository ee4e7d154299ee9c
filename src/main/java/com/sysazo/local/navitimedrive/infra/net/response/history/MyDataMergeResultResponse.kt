/*
 * Wraps a single nullable MyDataMergeResult under the JSON key result.
 */
package com.sysazo.local.navitimedrive.infra.net.response.history

import com.squareup.moshi.JsonClass

@Deprecated("コンテンツレスポンスパース専用。アプリでは使用禁止です。")
@JsonClass(generateAdapter = true)
data class MyDataMergeResultResponse(
    val result: MyDataMergeResult? = null
)
