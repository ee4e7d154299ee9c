package app.converter

import com.sysazo.components.routesearch.route.NTRouteSpotLocation
import location.provider.NaviPosition

/**
 * A route spot at the guided [position]: its location, heading and road category, so that a
 * route searched from it starts in the direction of travel on the same road.
 */
fun toRouteSpotLocation(position: NaviPosition): NTRouteSpotLocation =
    NTRouteSpotLocation(position.location).apply {
        direction = position.direction
        roadCategory = position.roadCategory
    }
