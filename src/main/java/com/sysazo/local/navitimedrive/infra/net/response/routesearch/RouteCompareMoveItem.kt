package com.sysazo.local.navitimedrive.infra.net.response.routesearch

import java.io.Serializable

import moshi.Json
import moshi.JsonClass

/**
 * JSON "time" fills minute; fare may be absent and then stays null.
 */
@JsonClass(generateAdapter = true)
data class RouteCompareMoveItem(
    @Json(name = "time")
    val minute: Int,
    val fare: Int? = null,
) : Serializable
