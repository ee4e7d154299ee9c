/*
 * Holds one route entry; every property is nullable and defaults to null, so any key may be
 * absent.
 */
package com.sysazo.local.navitimedrive.infra.net.response.history.post

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class EditMyRouteResultListItem(
    val para: String? = null,
    val registerTime: String? = null,
    val name: String? = null,
    val updateTime: String? = null,
    val isMergeSuccess: Boolean? = null,
    val paraType: String? = null,
    val key: String? = null
)
