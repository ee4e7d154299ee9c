/*
 * Holds the optional "result" object of a response; it is null when the key is missing.
 */
package com.sysazo.local.navitimedrive.infra.net.response.history

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
@Deprecated("コンテンツレスポンスパーサー専用。アプリでは使用禁止です。")
data class MyDataResultResponse(
    val result: MyDataResult? = null
)
