/*
 * Holds one JSON object pairing a required sapa_id string with a required direction string.
 */
package com.sysazo.local.navitimedrive.infra.net.response.trafficmap.draw

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SapaInfoItem(
    @Json(name = "sapa_id") val sapaId: String,
    val direction: String,
)
