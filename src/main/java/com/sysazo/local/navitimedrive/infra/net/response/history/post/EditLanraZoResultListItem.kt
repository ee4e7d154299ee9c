/*
 * Holds one result-list entry that Moshi decodes from JSON through the adapter below. Every
 * property is nullable and defaults to null, so a key missing from the input leaves that property
 * null; lat and lon are kept as strings, not numbers.
 */
package com.sysazo.local.navitimedrive.infra.net.response.history.post

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class EditLanraZoResultListItem(
    val note: String? = null,
    val address: String? = null,
    val registerTime: String? = null,
    val spotId: String? = null,
    val lon: String? = null,
    val updateTime: String? = null,
    val isMergeSuccess: Boolean? = null,
    val folderId: String? = null,
    val dispList: String? = null,
    val name: String? = null,
    val tel: String? = null,
    val provId: String? = null,
    val lat: String? = null,
    val key: String? = null,
)
