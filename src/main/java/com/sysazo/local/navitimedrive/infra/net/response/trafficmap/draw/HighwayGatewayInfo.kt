/*
 * Models one entry of a circle item's highway_gateway_info list as eleven required string
 * properties, even the flags and coordinates. Each property is read from the key named in its
 * @Json annotation, and @JsonClass has Moshi generate its adapter.
 */
package com.sysazo.local.navitimedrive.infra.net.response.trafficmap.draw

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class HighwayGatewayInfo(
    @Json(name = "ic_id") val icId: String,
    @Json(name = "ic_name") val icName: String,
    @Json(name = "ic_name_en") val icNameEn: String,
    @Json(name = "ic_ruby") val icRuby: String,
    @Json(name = "is_ic_in") val isIcIn: String,
    @Json(name = "is_ic_out") val isIcOut: String,
    @Json(name = "is_jct") val icJct: String,
    @Json(name = "lat") val lat: String,
    @Json(name = "lon") val lon: String,
    @Json(name = "road_name") val roadName: String,
    @Json(name = "road_name_en") val roadNameEn: String,
)
