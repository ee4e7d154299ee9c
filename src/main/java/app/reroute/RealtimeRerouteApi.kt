package app.reroute

import android.view.ViewGroup
import app.routesearch.RouteDiff
import app.routesearch.RouteSearchSession
import com.sysazo.components.routesearch.route.NTRoutePosition
import location.provider.GuidancePointList
import location.provider.NaviPosition

/**
 * The small map of the realtime reroute suggestion: it shows the current route beside the new
 * one, follows the guidance and the position, and is put into the layout that shows the
 * suggestion.
 */
interface RealtimeRerouteApi {
    /** Puts the suggestion map into [viewGroup], taking it out of any earlier parent. */
    fun attachTo(viewGroup: ViewGroup)

    fun onGuidanceInfo(guidanceInfo: GuidancePointList)

    fun onPositionChanged(positionData: NaviPosition, isTracking: Boolean)

    /** Shows [currentRoute] and [newRoute], which part at the branch that [routeDiff] names. */
    fun showRoutes(
        currentRoute: RouteSearchSession,
        newRoute: RouteSearchSession,
        routeDiff: RouteDiff,
        currentPosition: NTRoutePosition,
    )

    /** Removes the routes and markers from the map. */
    fun clear()
}
