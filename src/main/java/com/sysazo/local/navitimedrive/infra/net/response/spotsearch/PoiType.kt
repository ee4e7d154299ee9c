/*
 * Holds a nullable name that defaults to null, and Moshi reads and writes it through
 * PoiTypeJsonAdapter.
 */
package com.sysazo.local.navitimedrive.infra.net.response.spotsearch

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class PoiType(
    val name: String? = null
)
