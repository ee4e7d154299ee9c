/*
 * Holds a facility code and a direction string as an immutable value.
 */
package com.sysazo.local.navitimedrive.data.trafficmap.icsapa

data class TrafficMapSapaInfo(
    val code: String,
    val direction: String
)
