package com.sysazo.local.navitimedrive.data

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/** 営業時間帯 */
@Parcelize
@JsonClass(generateAdapter = true)
data class SpotOpeningHoursPeriod(
    @Json(name = "open_time")
    val openTime: String? = null,
    @Json(name = "close_time")
    val closeTime: String? = null
) : Parcelable
