package com.sysazo.local.navitimedrive.data

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.squareup.moshi.JsonClass

/** 営業時間 */
@Parcelize
@JsonClass(generateAdapter = true)
data class SpotOpeningHours(
    val open: Boolean? = null,
    val status: String? = null,
    val open24h: Boolean = false,
    val schedule: List<SpotOpeningHoursSchedule>? = null
) : Parcelable
