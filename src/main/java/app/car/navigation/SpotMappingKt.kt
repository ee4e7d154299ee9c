/*
 * Converts a Spot into a RouteSpotInfo for route search.
 */
package app.car.navigation

import com.sysazo.components.common.location.NTGeoLocation
import com.sysazo.components.routesearch.route.NTRouteSpotLocation
import com.sysazo.components.routesearch.route.RouteSpotInfo
import com.sysazo.local.navitimedrive.data.Spot
import com.sysazo.local.navitimedrive.data.route.RouteSpotName

/**
 * Copies the coordinates and any road category into the location, then sets the name, falling back
 * to Unknown, and copies nodeId into address.
 */
fun Spot.toRouteSpot(): RouteSpotInfo {
    val spot = NTRouteSpotLocation(NTGeoLocation(this.coord.lat, this.coord.lon)).apply {
        this@toRouteSpot.roadCategory()?.let { roadCategory = it.roadCategory }
    }.let { RouteSpotInfo(it) }
    (name ?: RouteSpotName.Unknown.name)?.let { spot.code = it }
    nodeId?.let { spot.address = it }
    // The code is split on "-": one part sets remark, while two parts set label and description,
    // for example "A-B" gives label A and description B. Three or more parts set nothing.
    code?.split("-")?.let {
        when (it.size) {
            1 -> spot.remark = it[0]
            2 -> {
                spot.label = it[0]
                spot.description = it[1]
            }
        }
    }
    return spot
}
