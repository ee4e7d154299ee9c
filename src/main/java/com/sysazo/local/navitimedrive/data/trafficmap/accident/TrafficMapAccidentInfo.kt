/*
 * Holds an accident's start path codes, path codes and x, y position.
 */
package com.sysazo.local.navitimedrive.data.trafficmap.accident

data class TrafficMapAccidentInfo(
    val startPathCodes: List<String>,
    val pathCodes: List<String>,
    val x: Int,
    val y: Int
)
