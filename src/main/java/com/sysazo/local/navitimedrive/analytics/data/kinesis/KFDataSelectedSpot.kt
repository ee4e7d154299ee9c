/*
 * Holds one selected-spot analytics record with a Moshi-generated adapter; word_cnt and
 * selected_datetime are renamed keys, and service and os default when absent.
 */
package com.sysazo.local.navitimedrive.analytics.data.kinesis

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class KFDataSelectedSpot(
    val word: String?,
    @Json(name = "word_cnt") val wordCount: Int,
    val rank: Int,
    val tab: String,
    val poi: KFDataPoi,
    @Json(name = "selected_datetime") val selectedDatetime: String,
    val coord: String?,
    @Json(name = "kind") val kind: String?,
    val uuid: String,
    val service: String = "drive",
    val os: String = "android"
)
