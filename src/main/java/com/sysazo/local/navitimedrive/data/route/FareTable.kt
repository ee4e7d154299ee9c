/*
 * Holds one fare table entry as read from JSON; the @Json annotations map the snake_case keys onto
 * these properties.
 */
package com.sysazo.local.navitimedrive.data.route

import com.sysazo.local.navitimedrive.data.RoadGroup
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Keys missing from the JSON take the defaults below: discount gets its empty-string default and
 * the other optional fields get null.
 */
@JsonClass(generateAdapter = true)
data class FareTable(
    val id: String,
    val key: String,
    val caption: String,
    @Json(name = "road_group")
    val roadGroup: RoadGroup? = null,
    val discount: String? = "",
    val payment: String? = null,
    @Json(name = "vehicle_type")
    val vehicleType: List<String>? = null,
    @Json(name = "apply_days")
    val applyDays: List<String>? = null,
    @Json(name = "apply_times")
    val applyTimes: List<String>? = null,
    val note: String? = null
)
