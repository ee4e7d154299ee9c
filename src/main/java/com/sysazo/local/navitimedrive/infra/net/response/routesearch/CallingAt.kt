/*
 * Holds a node's id, name, node types and to and from times read from JSON; each property is
 * nullable and stays null when its key is absent.
 */
package com.sysazo.local.navitimedrive.infra.net.response.routesearch

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CallingAt(
    @Json(name = "node_id") val nodeId: String? = null,
    val name: String? = null,
    @Json(name = "node_types") val nodeTypes: List<String>? = null,
    @Json(name = "to_time") val toTime: String? = null,
    @Json(name = "from_time") val fromTime: String? = null,
)
