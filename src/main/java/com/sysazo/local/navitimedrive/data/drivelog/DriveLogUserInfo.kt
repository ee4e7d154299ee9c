/*
 * Holds a drive-log user record that Moshi maps to and from JSON under snake_case keys. Every
 * field is nullable and defaults to null, so any key may be absent.
 */
package com.sysazo.local.navitimedrive.data.drivelog

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.io.Serializable

@JsonClass(generateAdapter = true)
data class DriveLogUserInfo(
    @Json(name = "gps_seq")
    val gpsSeq: Long? = null,
    @Json(name = "service_type")
    val serviceType: String? = null,
    @Json(name = "accepted_date")
    val acceptedDate: String? = null,
    @Json(name = "enabled")
    val enabled: Boolean? = null
) : Serializable
