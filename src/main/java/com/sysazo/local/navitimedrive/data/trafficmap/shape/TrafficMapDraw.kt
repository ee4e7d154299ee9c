/*
 * Sealed root for traffic-map drawables, so its subclasses must live in this package and module.
 */
package com.sysazo.local.navitimedrive.data.trafficmap.shape

sealed class TrafficMapDraw
