/*
 * Records one search's term, its result counts in total and per category, its timestamp, its
 * around-search flag and a uuid, with snake_case JSON keys set by @Json. The service and os fields
 * default to "drive" and "android" unless given.
 */
package com.sysazo.local.navitimedrive.analytics.data.kinesis

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class KFDataSearchResultCount(
    val word: String,

    @Json(name = "count_all")
    val countAll: Int,

    @Json(name = "count_spot")
    val countSpot: Int,

    @Json(name = "count_station")
    val countStation: Int,

    @Json(name = "count_address")
    val countAddress: Int,

    @Json(name = "count_intersection")
    val countIntersection: Int,

    @Json(name = "search_datetime")
    val searchDatetime: String,

    @Json(name = "is_around_search")
    val isAroundSearch: Boolean,

    val uuid: String,
    val service: String = "drive",
    val os: String = "android"
)
