/*
 * Pairs a rally id with a spot id; both are nullable, so an object lacking either key still reads.
 */
package com.sysazo.local.navitimedrive.infra.net.response.travel.rally

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.io.Serializable

@JsonClass(generateAdapter = true)
data class ResultList(
    @Json(name = "rally_id") val rallyId: String?,
    @Json(name = "spot_id") val spotId: String?
) : Serializable
