/*
 * Serializable pair of an optional rally_id and a required complete flag, used as the elements of
 * CheckInListSavedResponse's is_complete_list.
 */
package com.sysazo.local.navitimedrive.infra.net.response.travel.rally

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.io.Serializable

@JsonClass(generateAdapter = true)
data class CompleteList(
    @Json(name = "rally_id") val rallyId: String?,
    @Json(name = "complete") val isComplete: Boolean
) : Serializable
