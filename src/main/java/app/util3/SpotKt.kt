/*
 * Converts between the app's Spot and the route search RouteSpotInfo. The spot name maps to code,
 * and the hyphenated spot code maps to label and description. nodeId maps to address.
 * getDisplayName turns two encrypted names back into plain ones.
 */
package app.util3

import com.sysazo.components.routesearch.route.NTIntersectionPointData
import com.sysazo.components.routesearch.route.NTRouteSpotLocation
import com.sysazo.components.routesearch.route.RouteSpotInfo
import com.sysazo.local.navitimedrive.data.Coord
import com.sysazo.local.navitimedrive.data.Spot
import com.sysazo.local.navitimedrive.data.route.RouteSpotName

/**
 * @return Route spot info of the spot.
 */
fun toRouteSpot(spot: Spot): RouteSpotInfo {
    val spotLocation = NTRouteSpotLocation(spot.coord.toGeoLocation()).apply {
        roadCategory = spot.roadCategory().roadCategory
        spot.intersectionId?.let {
            intersectionPointData = NTIntersectionPointData(it.toInt())
        }
        excludeTunnel = spot.isExcludeTunnel
    }
    return RouteSpotInfo(spotLocation).also { info ->
        spot.name?.also {
            info.code = it
        }
        spot.code?.also {
            // Only the first two parts are used: "A-B-C" gives label A and description B; a code
            // without a hyphen leaves both unset.
            it.split("-").takeIf { it.size >= 2 }?.let { codes ->
                info.label = codes[0]
                info.description = codes[1]
            }
        }
        spot.nodeId?.also {
            info.address = it
        }
    }
}

/**
 * Retrieve display name.
 * @return Display name.
 */
fun RouteSpotInfo.getDisplayName(): String? {
    // A code equal to either encrypted name returns that entry's plain name; any other code,
    // including null, is returned as is.
    return when (code) {
        RouteSpotName.MyHome.encryptedName -> RouteSpotName.MyHome.name
        RouteSpotName.MyOffice.encryptedName -> RouteSpotName.MyOffice.name
        else -> code
    }
}

/**
 * @return Spot of the route spot info.
 */
fun RouteSpotInfo.toSpot(): Spot {
    // Reverses toRouteSpot, rebuilding code as label-description; the coordinate is taken from the
    // first spot's location, or a default Coord when there is none.
    return Spot(
        name = code,
        code = "$label-$description",
        nodeId = address,
        coord = getFirstSpot()?.location?.toCoord() ?: Coord()
    )
}
