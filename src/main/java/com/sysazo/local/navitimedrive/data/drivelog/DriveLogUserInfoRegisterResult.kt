/*
 * Wraps the single required result string that Moshi reads from the JSON key "result".
 */
package com.sysazo.local.navitimedrive.data.drivelog

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class DriveLogUserInfoRegisterResult(
    @Json(name = "result")
    val registerResult: String
)
