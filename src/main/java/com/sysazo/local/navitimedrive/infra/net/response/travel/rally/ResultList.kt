package com.sysazo.local.navitimedrive.infra.net.response.travel.rally

import rs.Json
import rs.JsonClass
import java.io.Serializable

/**
 * Both fields are optional. A missing or null key gives null.
 */
@JsonClass(generateAdapter = true)
data class ResultList(
    @Json(name = "rally_id") val rallyId: String?,
    @Json(name = "spot_id") val spotId: String?
) : Serializable
