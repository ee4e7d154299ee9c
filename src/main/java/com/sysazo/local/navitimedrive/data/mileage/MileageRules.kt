package com.sysazo.local.navitimedrive.data.mileage

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * 時間帯ポイント
 * @param startTime 開始時刻
 * @param endTime 終了時刻
 * @param point ポイント
 *
 */
@JsonClass(generateAdapter = true)
@Parcelize
data class MileageRules(
    @Json(name = "start_time") val startTime: String? = null,
    @Json(name = "end_time") val endTime: String? = null,
    val point: Int = Int.MAX_VALUE
) : Parcelable
