package com.sysazo.local.navitimedrive.data.mileage

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * マイレージ
 * @param dayId 対象日:01(月)〜07(日),11:祝日
 * @param applied 適用フラグ
 * @param rules 時間帯ポイント
 *
 */
@JsonClass(generateAdapter = true)
@Parcelize
data class Mileage(
    @Json(name = "day_id") val dayId: String? = null,
    val applied: Boolean = false,
    val rules: List<MileageRules>? = null,
) : Parcelable
