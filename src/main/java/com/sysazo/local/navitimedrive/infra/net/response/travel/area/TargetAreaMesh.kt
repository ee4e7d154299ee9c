/*
 * Holds an optional master id and an optional integer mesh list, both defaulting to null.
 */
package com.sysazo.local.navitimedrive.infra.net.response.travel.area

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class TargetAreaMesh(
    @Json(name = "travel_master_Id")
    val masterId: String? = null,
    val mesh: List<Int>? = null,
)
