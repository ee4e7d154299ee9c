/*
 * Exposes a route result's origin read-only and its goal as replaceable.
 */
package com.sysazo.local.navitimedrive.presentation.routesearch.result

interface RouteResultLocationPairProvider {

    val origin: RouteResultLocation

    var goal: RouteResultLocation

}
