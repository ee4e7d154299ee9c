/*
 * Response status carrying an optional success string and optional error details.
 */
package com.sysazo.local.navitimedrive.data.vehiclemanager

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class VehicleResponseStatus(
    val success: String?,
    val error: VehicleErrorResponse?
)
