package com.sysazo.local.navitimedrive.infra.net.response.routesearch

/**
 * ルート形状の1区間.
 *
 * properties.ways tells which way (car, walk, transport) the part is travelled.
 */
data class RouteFeature(
    val type: String? = null,
    val geometry: RouteGeometry? = null,
    val properties: RouteProperties? = null
)
