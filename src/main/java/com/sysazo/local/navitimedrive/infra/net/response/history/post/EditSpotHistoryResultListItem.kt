/*
 * Holds one result-list entry for Moshi to decode; all five properties are nullable and default to
 * null.
 */
package com.sysazo.local.navitimedrive.infra.net.response.history.post

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class EditSpotHistoryResultListItem(
    val isDeleteAll: Boolean? = null,
    val lon: String? = null,
    val isMergeSuccess: Boolean? = null,
    val lat: String? = null,
    val key: String? = null,
)
