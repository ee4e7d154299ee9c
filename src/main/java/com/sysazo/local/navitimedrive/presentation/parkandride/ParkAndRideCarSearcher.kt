/*
 * Runs car route searches one after another, one per transit Route, each from the given car
 * section to that route's boarding point, and reports each result and a final outcome through
 * Callback. One counter holds both the number of finished searches and the index of the next
 * route, and search resets it before a run. A failed search ends the run with onFinish(false) and
 * starts no further searches.
 */
package com.sysazo.local.navitimedrive.presentation.parkandride

import app.routesearch.RouteSearchSession
import app.routesearch.SectionRouteSearchRequest
import com.sysazo.components.common.location.NTGeoLocation
import com.sysazo.components.routesearch.route.NTCarRoadCategory
import com.sysazo.components.routesearch.route.NTRouteSpotLocation
import com.sysazo.components.routesearch.route.RouteSpotInfo
import com.sysazo.components.routesearch.search.NTCarSection
import com.sysazo.components.routesearch.search.NTRouteSection
import com.sysazo.components.routesearch.search.RouteCondition
import com.sysazo.local.navitimedrive.data.DateFormat
import com.sysazo.local.navitimedrive.infra.net.response.routesearch.Route
import com.sysazo.local.navitimedrive.infra.net.response.routesearch.RouteItemType
import com.sysazo.local.navitimedrive.infra.net.response.routesearch.RouteMoveType
import com.sysazo.local.navitimedrive.infra.net.response.routesearch.RouteWays
import app.positioning2.NavigationController
import app.util3.toGeoLocation

class ParkAndRideCarSearcher(private val callback: Callback) {

    companion object {
        private const val TAG = "ParkAndRideCarSearcher"
    }

    /**
     * With three routes: after the first result it is 1 and route 1 is searched next; after the
     * third it equals 3, so onFinish(true) runs and it returns to 0.
     */
    private var completedCarRouteSearchCount = 0

    /**
     * 車ルートを検索する。c2 -> c3 -> .... の様の順番で実行
     */
    private fun searchCarRouteIfNeed(
        index: Int,
        sourceCarSection: NTCarSection,
        totalRoutes: List<Route>
    ) {
        // A new section is built from sourceCarSection at each step; the edits below go to it, not
        // to sourceCarSection.
        val carSection = NTCarSection(sourceCarSection)

        val nextRoute = totalRoutes[index]

        carSection.apply {
            setPriorityList(emptyList())
            setEnabledPriority(RouteCondition.RECOMMEND, true)
        }

        //乗車地点を車ルートの目的地として設定
        val trainCoordinates = nextRoute.shapes?.firstOrNull()?.features?.filter {
            it.properties?.ways == RouteWays.TRANSPORT.value
        }
        val firstCoordinate = trainCoordinates?.firstOrNull()
            ?.geometry?.coordinates?.firstOrNull()
        val location = firstCoordinate?.toGeoLocation() ?: NTGeoLocation()
        val transitSpot = NTRouteSpotLocation(location)
        transitSpot.roadCategory = NTCarRoadCategory.ORDINARY
        val transitSpotInfo = RouteSpotInfo()
        transitSpotInfo.setSpot(transitSpot)
        // The boarding station name and node id go into the spot's code and address only when
        // present.
        nextRoute.entrainingStationName?.let { transitSpotInfo.code = it }
        nextRoute.entrainingStation?.nodeId?.let { transitSpotInfo.address = it }

        carSection.setDestinationSpot(transitSpotInfo)

        when (carSection.specifyTimeType) {
            NTRouteSection.SpecifyTimeType.DEPATURE -> {
                // With a departure time, the car route is timed to arrive by the fromTime of the first
                // train move section.
                val trainSection = nextRoute.sections?.firstOrNull { section ->
                    section.type == RouteItemType.MOVE.value && RouteMoveType.get(section.move)?.isTrain == true
                }
                // If the route has no train move section, trainSection is null and null is what
                // reaches toDate.
                carSection.specifyTimeType = NTRouteSection.SpecifyTimeType.ARRIVAL
                carSection.specifyTimeDate = DateFormat.DATETIME_ISO8601_JST.toDate(trainSection?.fromTime)
            }

            else -> {}
        }

        // The next route is searched only from the success handler, so each search ends before the
        // next one is enqueued.
        startNormalRouteSearch(
            carSection,
            { route ->
                callback.onCompleteCarRoute(route, nextRoute)
                completedCarRouteSearchCount++
                if (completedCarRouteSearchCount == totalRoutes.size) {
                    callback.onFinish(true)
                    completedCarRouteSearchCount = 0
                } else {
                    // The next search starts from the source section, so its destination and time are
                    // set again.
                    searchCarRouteIfNeed(completedCarRouteSearchCount, sourceCarSection, totalRoutes)
                }
            },
            { _, _ ->
                callback.onFinish(false)
            })
    }

    /**
     * Returns false without searching for null or empty routes; otherwise resets the counter,
     * starts with route 0 and returns true, with results coming only through callback.
     */
    fun search(section: NTCarSection, routes: List<Route>?): Boolean {
        if (routes.isNullOrEmpty()) return false
        completedCarRouteSearchCount = 0
        searchCarRouteIfNeed(0, section, routes)
        return true
    }

    private fun startNormalRouteSearch(
        section: NTRouteSection?,
        onCompleted: (RouteSearchSession) -> Unit,
        onFailed: (NTRouteSection, Int) -> Unit
    ) {
        // Each request is tagged with TAG so destroy can cancel them all together; the start
        // notification is ignored.
        NavigationController.getInstance()
            .routeSearchRequestQueue
            .enqueue(object : SectionRouteSearchRequest(section) {
                override fun onStartedRouteSearch(request: NTRouteSection) {}

                override fun onCompletedRouteSearch(
                    routeSearchSession: RouteSearchSession
                ) {
                    onCompleted.invoke(routeSearchSession)
                }

                override fun onFailedRouteSearch(
                    request: NTRouteSection,
                    errorCode: Int
                ) {
                    onFailed(request, errorCode)
                }

            }, false)
            .setTag(TAG)
    }

    fun destroy() {
        // Any exception from getting the controller or cancelling is swallowed.
        try {
            NavigationController.getInstance().routeSearchRequestQueue.cancelAll(TAG)
        } catch (_: Exception) {
        }
    }

    /**
     * onCompleteCarRoute fires once per finished search with the transit Route it leads to;
     * onFinish fires once per run, true after all routes, false on the first failure.
     */
    interface Callback {

        fun onCompleteCarRoute(
            route: RouteSearchSession,
            sourceRoute: Route
        )

        fun onFinish(result: Boolean)
    }

}
