/*
 * Describes one guidance spot record as an immutable data class for Moshi, in which every property
 * is nullable, so absent or null JSON fields become null.
 */
package com.sysazo.local.navitimedrive.data.travel.guidance

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class GuidanceSpotList(
    val travelMasterId: String?,
    val guidanceId: String?,
    val spotId: String?,
    val spotName: String?,
    val speakText: String?,
    val openingDate: String?,
    val openingDayOfTheWeek: List<Int>?,
    val openingHour: String?,
    val isAd: Boolean?,
    val judgePoint: JudgePoint?,
    val speakPoint: SpeakPoint?,
    val roadName: String?
)
