/*
 * One sort option; JSON "sortId" maps to sortId and JSON "name" maps to sortName.
 */
package com.sysazo.local.navitimedrive.infra.net.response.syvinex.store

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SyviNexStoreSort(
    @Json(name = "sortId") val sortId: Int,
    @Json(name = "name") val sortName: String,
)
