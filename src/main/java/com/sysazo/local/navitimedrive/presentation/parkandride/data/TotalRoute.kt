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
     * Zero when nothing is selected or the selected summary is not a car summary.
     */
    fun getCarCost(): Int {
        return (libraGuidanceRoute.getSelectedRouteInfo()?.summary as? NTCarRouteSummary)?.charge
            ?: 0
    }

    fun getCarDistance(): Int? {
        return libraGuidanceRoute.getSelectedRouteInfo()?.summary?.distance
    }

    /**
     * Whole minutes, truncated, so 179 seconds gives 2.
     */
    fun getCarTime(): Int {
        return (libraGuidanceRoute.getSelectedRouteInfo()?.summary?.time ?: 0) / 60
    }

    fun getEntrainingStation(): RouteItem? {
        return route?.entrainingStation
    }

    fun getEntrainingStationName(): String? {
        return route?.entrainingStationName
    }

    fun getEntrainingStationParkingCost(): Int? {
        return route?.entrainingStationParkingCost
    }

    fun getAlightingStation(): RouteItem? {
        return route?.alightingStation
    }

    fun getAlightingStationName(): String? {
        return route?.alightingStationName
    }

    /**
     * Only the UNIT_0 fare is counted; a missing fare gives 0.
     */
    fun getTrainCost(): Int {
        return route?.summary?.move?.fare?.get(TrainFare.UNIT_0.value) ?: 0
    }

    fun getTrainTime(): Int {
        return route?.getTime(RouteWays.TRANSPORT) ?: 0
    }

    fun getWalkDistance(): Int? {
        return route?.walkDistance
    }

    fun getWalkTime(): Int {
        return route?.getTime(RouteWays.WALK) ?: 0
    }


    /**
     * Seconds door to door, with the route's own car leg swapped for the selected guidance route's
     * car time. Example: 5400 s overall, car leg 30 min, selected car time 35 min gives 5400 -
     * 1800 + 2100 = 5700. Missing timestamps count as 0.
     */
    fun getTime(): Int {
        val destinationTimeInLong = route?.destinationTime?.time ?: 0L
        val departureTimeInLong = route?.departureime?.time ?: 0L
        val carTime = ((destinationTimeInLong - departureTimeInLong) / 1000).toInt() - ((route?.getTime(RouteWays.CAR) ?: 0) * 60)
        return carTime + ((getCarTime() * 60))
    }

    fun toCompareItem(title: String): RouteCompareItem {
        val totalCost = getEntrainingStationParkingCost()
        // The tab total is car charge plus train fare; station parking cost appears only in the
        // parking average item.
        val carCost = getCarCost() + getTrainCost()
        // Rounded to the nearest minute: 5700 s gives 95.
        val time = (getTime() / 60.0).roundToInt()
        val totalItem = RouteCompareTabItem(title = title, totalCost = carCost, time = time)
        val startPointName = start?.name ?: ""
        val carMoveItem = RouteCompareMoveItem(time = getCarTime(), cost = getCarCost())
        val entrainingStationName = getEntrainingStationName()
        // Train and walk legs are listed only when their overlay exists.
        val trainMoveRouteItem = if (transportRoute != null)
            RouteCompareMoveItem(time = getTrainTime(), cost = getTrainCost())
        else null
        val alightingStationName = getAlightingStationName()
        val walkMoveRouteItem = if (walkRoute != null) RouteCompareMoveItem(time = getWalkTime()) else null
        val goalPointName = goal?.name ?: ""
        // Needs both a transport overlay and a known station parking cost.
        val compareParkingAverenge =
            if (transportRoute != null) totalCost?.let {
                RouteCompareParkingAverage(cost = it, stationName = getEntrainingStationName() ?: "")
            } else null
        return RouteCompareItem(
            totalItem = totalItem,
            startPointName = startPointName,
            carMoveItem = carMoveItem,
            entrainingStationName = entrainingStationName,
            trainMoveRouteItem = trainMoveRouteItem,
            alightingStationName = alightingStationName,
            walkMoveRouteItem = walkMoveRouteItem,
            goalPointName = goalPointName,
            compareParkingAverage = compareParkingAverenge
        )
    }
}
