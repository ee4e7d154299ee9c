/*
 * Error body read by Moshi, with a code and a message that may each be null.
 */
package com.sysazo.local.navitimedrive.data.vehiclemanager

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class VehicleErrorResponse(
    val code: String?,
    val message: String?,
)
