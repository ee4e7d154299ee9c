package com.sysazo.local.navitimedrive.infra.net.response.routesearch

/**
 * ルート形状の座標列.
 *
 * Each coordinate is a [lon, lat] pair in milliseconds of arc.
 */
data class RouteGeometry(
    val type: String? = null,
    val coordinates: List<List<Int>>? = null
)
