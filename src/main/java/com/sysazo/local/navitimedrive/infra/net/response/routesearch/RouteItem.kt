/*
 * Models one entry of a route-search response in which every field is optional and null by
 * default, and offers two projections: one copies the movement fields into a RouteMoveItem and the
 * other copies the point fields into a RouteSpotItem.
 */
package com.sysazo.local.navitimedrive.infra.net.response.routesearch

import com.sysazo.local.navitimedrive.data.Coord
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Moshi finds the matching RouteItemJsonAdapter by class name instead of reflecting over this
 * class.
 */
@JsonClass(generateAdapter = true)
data class RouteItem(
    val type: String? = null,
    val coord: Coord? = null,
    val name: String? = null,
    @Json(name = "node_id") val nodeId: String? = null,
    @Json(name = "node_types") val nodeTypes: List<String>? = null,
    @Json(name = "park_and_ride") val parkAndRide: ParkAndRideSpot? = null,
    val move: String? = null,
    val time: Int? = null,
    val fare: Map<String, Int>? = null,
    @Json(name = "line_name") val lineName: String? = null,
    val detail: CarSectionDetail? = null,
    @Json(name = "walk_distance") val walkDistance: Int? = null,
    val distance: Int? = null,
    val transport: Transport? = null,
    @Json(name = "to_time") val toTime: String? = null,
    @Json(name = "from_time") val fromTime: String? = null
) {
    /**
     * type, coord, name, nodeId, nodeTypes, parkAndRide, distance, toTime and fromTime are not
     * carried over; null values pass straight through.
     */
    fun toRouteMoveItem(): RouteMoveItem {
        return RouteMoveItem(
            move = move,
            time = time,
            fare = fare,
            lineName = lineName,
            detail = detail,
            walkDistance = walkDistance,
            transport = transport
        )
    }

    /**
     * Only the four point fields are copied; every movement, timing and park-and-ride field is
     * left behind.
     */
    fun toRouteSpotItem(): RouteSpotItem {
        return RouteSpotItem(
            coord = coord,
            name = name,
            nodeId = nodeId,
            nodeTypes = nodeTypes
        )
    }
}
