package com.sysazo.local.navitimedrive.data

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import rs.Json
import rs.JsonClass

/** 営業時間帯 */
@Parcelize
@JsonClass(generateAdapter = true)
data class SpotOpeningHoursPeriod(
    @Json(name = "open_time")
    val openTime: String? = null,
    @Json(name = "close_time")
    val closeTime: String? = null
) : Parcelable
