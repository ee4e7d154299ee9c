package com.sysazo.local.navitimedrive.data.route.customize

/**
 * Road data model holding a road's property and its shape json.
 * @property property The property object about this road.
 * @property json The json string of this road's shape.
 */
data class RoadShape(
    val property: RoadProperty,
    val json: String,
)
