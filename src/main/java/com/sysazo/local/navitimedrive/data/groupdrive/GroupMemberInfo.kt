/*
 * Holds one group member's record as exchanged in JSON, with a required group code, member id,
 * name and leader flag, and optional colour, spot, route, position and time text.
 */
package com.sysazo.local.navitimedrive.data.groupdrive

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Every property except angle must be passed, and angle falls back to "0" only when it is left
 * out, so passing an explicit null keeps it null.
 */
@JsonClass(generateAdapter = true)
data class GroupMemberInfo(
    @Json(name = "group_code") val groupCode: String,
    @Json(name = "member_id") val memberId: String,
    @Json(name = "name") val memberName:String,
    @Json(name = "icon_color") val iconColor: String?,
    @Json(name = "spot_id") val spotId: String?,
    @Json(name = "route_status") val routeStatus: String?,
    @Json(name = "latitude") val latitude: String?,
    @Json(name = "longitude") val longitude: String?,
    @Json(name = "angle") val angle: String? = "0",
    @Json(name = "route_update_time")
    val routeUpdateTime: String?,
    @Json(name = "arrival_time")
    val arrivalTime: String?,
    @Json(name = "is_leader")
    val isLeader: Boolean
)
