/*
 * Marks a route point as the start, the goal or an indexed via point.
 */
package com.sysazo.local.navitimedrive.data.route

sealed class RouteSpotType {
    data class Via(val index: Int) :
        RouteSpotType()

    object Start :
        RouteSpotType()

    object Goal :
        RouteSpotType()
}
