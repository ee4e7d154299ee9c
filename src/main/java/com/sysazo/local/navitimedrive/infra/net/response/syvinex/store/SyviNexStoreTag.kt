/*
 * One tag; JSON "tagId" maps to tagId and JSON "name" maps to tagName.
 */
package com.sysazo.local.navitimedrive.infra.net.response.syvinex.store

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SyviNexStoreTag(
    @Json(name = "tagId") val tagId: Int,
    @Json(name = "name") val tagName: String,
)
