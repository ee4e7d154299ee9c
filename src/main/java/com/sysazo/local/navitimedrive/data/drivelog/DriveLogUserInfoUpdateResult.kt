package com.sysazo.local.navitimedrive.data.drivelog

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * ドライブログユーザー情報更新APIレスポンス
 * @param[updateResult] 更新処理結果
 */
@JsonClass(generateAdapter = true)
data class DriveLogUserInfoUpdateResult(

    @Json(name = "result") val updateResult : String
)
