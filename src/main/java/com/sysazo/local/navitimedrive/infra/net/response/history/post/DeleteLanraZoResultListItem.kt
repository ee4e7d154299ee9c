/*
 * One result entry holding lon, lat, key and a merge flag, all optional and defaulting to null.
 */
package com.sysazo.local.navitimedrive.infra.net.response.history.post

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class DeleteLanraZoResultListItem(
    val lon: String? = null,
    val isMergeSuccess: Boolean? = null,
    val lat: String? = null,
    val key: String? = null
)
