package com.sysazo.local.navitimedrive.data.my

/**
 * マイルートのエラー情報
 */
data class MyRouteError(
    val code: String?,
    val message: String?
)
