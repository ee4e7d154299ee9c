package com.sysazo.local.navitimedrive.infra.net.response.travel.rally

import rs.Json
import rs.JsonClass
import java.io.Serializable

/**
 * complete is non-null and rallyId is nullable. Serializable allows Java serialization of
 * instances.
 */
@JsonClass(generateAdapter = true)
data class CompleteList(
    @Json(name = "rally_id") val rallyId: String?,
    @Json(name = "complete") val isComplete: Boolean
) : Serializable
