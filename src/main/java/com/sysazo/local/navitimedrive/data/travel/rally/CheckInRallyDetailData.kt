package com.sysazo.local.navitimedrive.data.travel.rally

import com.squareup.moshi.JsonClass
import java.io.Serializable

/**
 * A check-in rally: its event, its present and its spots (CheckInRallyDetailDataJsonAdapter).
 * Every property defaults to null, so any subset of keys parses.
 */
@JsonClass(generateAdapter = true)
data class CheckInRallyDetailData(
        val travelMasterId: String? = null,
        val rallyId: String? = null,
        val address: String? = null,
        val title: String? = null,
        val description: String? = null,
        val imageUrl: String? = null,
        val imageCopyright: String? = null,
        val mapImageUrl: String? = null,
        val publishStartDate: String? = null,
        val publishEndDate: String? = null,
        val eventStartDate: String? = null,
        val eventEndDate: String? = null,
        val presentName: String? = null,
        val presentDescription: String? = null,
        val presentImageUrl: String? = null,
        val presentImageCopyright: String? = null,
        val presentCautionNote: String? = null,
        val eventProvider: String? = null,
        val canReceivePresent: Boolean? = null,
        val rallySpotList: MutableList<CheckInRallySpotData>? = null,
        val presentSpotList: List<CheckInRallySpotData>? = null,
) : Serializable
