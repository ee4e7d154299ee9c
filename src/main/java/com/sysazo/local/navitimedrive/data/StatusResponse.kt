/*
 * Wraps a single required success string that Moshi reads from JSON.
 */
package com.sysazo.local.navitimedrive.data

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class StatusResponse(
    val success: String,
)
