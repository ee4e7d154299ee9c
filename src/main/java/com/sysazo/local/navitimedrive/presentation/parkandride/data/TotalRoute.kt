/*
 * Combines a car route search session with a park-and-ride transit route response and derives the
 * costs, times and station names needed to compare them. Car figures come from the session's
 * selected route summary. Train, walk and station figures come from the nullable route field. The
 * fields are mutable, so every getter reads current values on each call. toCompareItem packs these
 * derived values, plus the start and goal names, into a single comparison item.
 */
package com.sysazo.local.navitimedrive.presentation.parkandride.data

import app.map.marker.Marker
import app.route.overlay.Rs6RouteOverlay
import app.route.overlay.RouteOverlay
import app.routesearch.RouteSearchSession
import com.sysazo.components.routesearch.route.NTCarRouteSummary
import com.sysazo.components.routesearch.route.NTRouteSummary
import com.sysazo.components.routesearch.route.RouteSpotInfo
import com.sysazo.local.navitimedrive.data.Spot
import com.sysazo.local.navitimedrive.infra.net.response.routesearch.Route
import com.sysazo.local.navitimedrive.infra.net.response.routesearch.RouteCompareItem
import com.sysazo.local.navitimedrive.infra.net.response.routesearch.RouteCompareMoveItem
import com.sysazo.local.navitimedrive.infra.net.response.routesearch.RouteCompareParkingAverage
import com.sysazo.local.navitimedrive.infra.net.response.routesearch.RouteCompareTabItem
import com.sysazo.local.navitimedrive.infra.net.response.routesearch.RouteItem
import com.sysazo.local.navitimedrive.infra.net.response.routesearch.RouteWays
import com.sysazo.local.navitimedrive.infra.net.response.routesearch.TrainFare
import kotlin.math.roundToInt

data class TotalRoute(
    var libraGuidanceRoute: RouteSearchSession,
    var identifier: NTRouteSummary.RouteSearchIdentifier,
    var carRoute: Rs6RouteOverlay? = null,
    var transportRoute: RouteOverlay? = null,
    var walkRoute: RouteOverlay? = null,
    var route: Route? = null,
    var trainStartMarker: Marker? = null,
    var trainEndMarker: Marker? = null,
    var start: Spot? = null,
    var goal: Spot? = null,
    var isViaParking: Boolean = false
) {
    var parkingSpot: RouteSpotInfo? = null

    /**
     * Gives the toll charge only when the selected summary is a car summary, and 0 for any other
     * summary or when nothing is selected.
     */
    val carCost: Int get() {
        return (libraGuidanceRoute.getSelectedRouteInfo()?.summary as? NTCarRouteSummary)?.charge
            ?: 0
    }

    /**
     * Unlike cost and time, this has no zero fallback and is null when no route is selected.
     */
    val carDistance: Int? get() {
        return libraGuidanceRoute.getSelectedRouteInfo()?.summary?.distance
    }

    /**
     * Whole minutes by truncating division by 60, so 150 becomes 2; 0 when nothing is selected.
     */
    val carTime: Int get() {
        return (libraGuidanceRoute.getSelectedRouteInfo()?.summary?.time ?: 0) / 60
    }

    val entrainingStation: RouteItem? get() {
        return route?.entrainingStation
    }

    val entrainingStationName: String? get() {
        return route?.entrainingStationName
    }

    val entrainingStationParkingCost: Int? get() {
        return route?.entrainingStationParkingCost
    }

    val alightingStation: RouteItem? get() {
        return route?.alightingStation
    }

    val alightingStationName: String? get() {
        return route?.alightingStationName
    }

    /**
     * Reads the fare stored under the TrainFare.UNIT_0 key; 0 if the route, summary, move, fare
     * map or key is missing.
     */
    val trainCost: Int get() {
        return route?.summary?.move?.fare?.get(TrainFare.UNIT_0.value) ?: 0
    }

    val trainTime: Int get() {
        return route?.getTime(RouteWays.TRANSPORT) ?: 0
    }

    val walkDistance: Int? get() {
        return route?.walkDistance
    }

    val walkTime: Int get() {
        return route?.getTime(RouteWays.WALK) ?: 0
    }


    /**
     * Result is in seconds: the transit route's span, minus its own car leg, plus this session's
     * car time. Example: a 3600 s span, a 20 min route car leg and carTime 25 give 3600 - 1200 +
     * 1500 = 3900.
     */
    val time: Int get() {
        val destinationTimeInLong = route?.destinationTime?.time ?: 0L
        val departureTimeInLong = route?.departureime?.time ?: 0L
        // This local carTime shadows the property and holds the route time without its car leg, in
        // seconds; the next line uses this.carTime for the property.
        val carTime = ((destinationTimeInLong - departureTimeInLong) / 1000).toInt() - ((route?.getTime(RouteWays.CAR) ?: 0) * 60)
        return carTime + ((this.carTime * 60))
    }

    /**
     * totalFare is car toll plus train fare, with parking excluded. totalMinute rounds time to the
     * nearest minute, so 3930 s gives 65.5 and then 66.
     */
    fun toCompareItem(title: String): RouteCompareItem {
        // Despite its name, this holds only the entraining-station parking cost.
        val totalCost = entrainingStationParkingCost
        val carCost = this.carCost + trainCost
        val time = (this.time / 60.0).roundToInt()
        val totalItem = RouteCompareTabItem(title = title, totalFare = carCost, totalMinute = time)
        val startPointName = start?.name ?: ""
        val carMoveItem = RouteCompareMoveItem(minute = carTime, fare = this.carCost)
        val entrainingStationName = this.entrainingStationName
        // The train leg is built only when a transport overlay is set; the walk leg likewise
        // depends on walkRoute.
        val trainMoveRouteItem = if (transportRoute != null)
            RouteCompareMoveItem(minute = trainTime, fare = trainCost)
        else null
        val alightingStationName = this.alightingStationName
        val walkMoveRouteItem = if (walkRoute != null) RouteCompareMoveItem(minute = walkTime) else null
        val goalPointName = goal?.name ?: ""
        // Created only when there is a transport overlay and a non-null parking cost; a missing
        // station name becomes an empty string.
        val compareParkingAverenge =
            if (transportRoute != null) totalCost?.let {
                RouteCompareParkingAverage(price = it, station = entrainingStationName ?: "")
            } else null
        // Station names stay nullable, while the start and goal names default to empty strings.
        return RouteCompareItem(
            route = totalItem,
            startName = startPointName,
            car = carMoveItem,
            startStation = entrainingStationName,
            train = trainMoveRouteItem,
            goalStation = alightingStationName,
            walk = walkMoveRouteItem,
            goalName = goalPointName,
            parkingAverage = compareParkingAverenge
        )
    }
}
