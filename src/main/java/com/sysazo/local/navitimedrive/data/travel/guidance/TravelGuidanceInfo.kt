/*
 * Wraps the guidance spot list, and Moshi is asked to generate its adapter.
 */
package com.sysazo.local.navitimedrive.data.travel.guidance

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class TravelGuidanceInfo(
    val guidanceSpotList: List<GuidanceSpotList>,
)
