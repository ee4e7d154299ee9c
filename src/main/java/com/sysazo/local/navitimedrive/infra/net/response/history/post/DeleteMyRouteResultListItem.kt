/*
 * One route result with an optional merge flag and key, both defaulting to null.
 */
package com.sysazo.local.navitimedrive.infra.net.response.history.post

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class DeleteMyRouteResultListItem(
    val isMergeSuccess: Boolean? = null,
    val key: String? = null
)
