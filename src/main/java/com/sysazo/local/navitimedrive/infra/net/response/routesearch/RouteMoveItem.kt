/*
 * Holds one move of a route response for Moshi; every property is nullable and defaults to null,
 * so a key missing from the JSON leaves it null, and @Json maps the snake_case keys.
 */
package com.sysazo.local.navitimedrive.infra.net.response.routesearch

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class RouteMoveItem(
  val move: String? = null,
  val time: Int? = null,
  val fare: Map<String, Int>? = null,
  @Json(name = "line_name") val lineName: String? = null,
  val detail: CarSectionDetail? = null,
  @Json(name = "walk_distance") val walkDistance: Int? = null,
  val transport: Transport? = null,
  @Json(name = "to_time") val toTime: String? = null,
  @Json(name = "from_time") val fromTime: String? = null
)
