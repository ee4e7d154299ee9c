/*
 * Pairs a camera entry with a screen position that is filled in later.
 */
package com.sysazo.local.navitimedrive.data.trafficmap.livecamera

data class TrafficMapLiveCameraDrawData(
    val liveCameraItem: TrafficMapLiveCamera,
    var position: TrafficMapLiveCameraPosition? = null,
)
