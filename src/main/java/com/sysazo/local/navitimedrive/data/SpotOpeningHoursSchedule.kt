/*
 * Carries an opening-hours entry that Parcelize makes Parcelable and Moshi maps to JSON; each
 * field is optional, defaults to null, and dayId uses key day_id.
 */
package com.sysazo.local.navitimedrive.data

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

@Parcelize
@JsonClass(generateAdapter = true)
data class SpotOpeningHoursSchedule(
        @Json(name = "day_id") val dayId: String? = null,
        val close: Boolean? = null,
        val applied: Boolean? = null,
        val periods: List<SpotOpeningHoursPeriod>? = null) : Parcelable
