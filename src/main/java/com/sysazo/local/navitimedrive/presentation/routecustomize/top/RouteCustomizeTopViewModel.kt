package com.sysazo.local.navitimedrive.presentation.routecustomize.top

import com.sysazo.components.routesearch.route.NTHighwayPointData
import com.sysazo.components.routesearch.route.NTHighwayPointData.HighwayPointType.IC_IN
import com.sysazo.components.routesearch.route.NTHighwayPointData.HighwayPointType.IC_OUT
import com.sysazo.components.routesearch.route.NTRouteSpotLocation
import com.sysazo.components.routesearch.route.RouteSpotInfo
import com.sysazo.local.navitimedrive.data.route.customize.IC
import com.sysazo.local.navitimedrive.presentation.address.lower.TextFormatter

/**
 * Builds a disabled route spot at this IC's location; isOut picks IC_OUT, otherwise IC_IN.
 */
fun IC.createNTRouteSpot(isOut: Boolean): RouteSpotInfo {
    val type = if (isOut) IC_OUT else IC_IN
    val data = NTHighwayPointData(icId, type)
    val nvRouteSpotLocation = NTRouteSpotLocation().apply {
        highwayPointData = data
        set(this@createNTRouteSpot.ntGeoLocation)
    }
    return RouteSpotInfo(nvRouteSpotLocation).apply {
        isEnabled = false
        // The label suffix is JCT for junctions, otherwise IC. A null result leaves the default
        // code.
        val code = if (this@createNTRouteSpot.isJunction) {
            TextFormatter.appendSuffix(this@createNTRouteSpot.icName, "JCT")
        } else {
            TextFormatter.appendSuffix(this@createNTRouteSpot.icName, "IC")
        }
        if (code != null) this.code = code
    }
}
