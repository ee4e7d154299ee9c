/*
 * Describes which kind of traffic map item is selected: a traffic line given by its path codes, or
 * a service area entry.
 */
package com.sysazo.local.navitimedrive.data.trafficmap

import com.sysazo.local.navitimedrive.data.trafficmap.icsapa.TrafficMapIcSapa
import app.resources.StringResources

/**
 * Each subtype passes its own string resource for the type label.
 */
sealed class TrafficMapSelectedInfoType(
    val typeNameRes: Int
) {
    data class TrafficLine(
        val pathCodeList: List<String>
    ) : TrafficMapSelectedInfoType(
        typeNameRes = StringResources.traffic_map_selected_info_type_traffic_line
    )

    data class Sapa(
        val sapaMapInfo: TrafficMapIcSapa
    ) : TrafficMapSelectedInfoType(
        typeNameRes = StringResources.traffic_map_selected_info_type_sapa
    )
}
