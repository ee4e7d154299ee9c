package com.sysazo.local.navitimedrive.data.route.customize

/**
 * Road data model for properties.
 */
data class RoadProperty(
    val roadId: Int,
    val roadName: String,
    val shortName: String,
)
