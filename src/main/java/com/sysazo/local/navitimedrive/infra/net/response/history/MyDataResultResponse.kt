package com.sysazo.local.navitimedrive.infra.net.response.history

import rs.l_2

/**
 * A body without result yields null here by default.
 */
@l_2(generateAdapter = true)
@Deprecated("コンテンツレスポンスパーサー専用。アプリでは使用禁止です。")
data class MyDataResultResponse(
    val result: MyDataResult? = null
)
