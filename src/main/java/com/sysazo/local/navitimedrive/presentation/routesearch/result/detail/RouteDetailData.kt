/*
 * Builds the data behind a route detail screen from a route search result: the departure and
 * arrival times, the distance, the tolls, fuel and CO2 figures, a guide list of the route's points
 * and a list of construction links. createDetail takes the route either from a park-and-ride
 * TotalRoute or from an identifier plus a session, and returns null when neither gives a usable
 * route. It then fills the guide list by walking the route's guidance points in order, and the
 * construction list from optional items whose click handlers go through the navigator.
 */
package com.sysazo.local.navitimedrive.presentation.routesearch.result.detail

import app.routesearch.RouteSearchSession
import app.util3.getArrivalTime
import app.util3.getArrivalTimeAt
import app.util3.getDepartureTime
import app.util3.getDestinationLocation
import app.util3.getDisplayName
import app.util3.getOriginLocation
import app.util3.getRoadDisplayName
import app.util3.toChargeDetailData
import app.util3.toCoord
import com.sysazo.components.common.location.NTGeoLocation
import com.sysazo.components.routesearch.route.NTCarRouteSummary
import com.sysazo.components.routesearch.route.NTRouteSummary
import com.sysazo.components.routesearch.route.RouteResultStore
import com.sysazo.local.navitimedrive.data.account.UserCarInformation
import com.sysazo.local.navitimedrive.data.construction.ConstructionInfo
import com.sysazo.local.navitimedrive.data.construction.ConstructionInfoItems
import com.sysazo.local.navitimedrive.data.route.ChargeDetailData
import com.sysazo.local.navitimedrive.data.route.IcType
import com.sysazo.local.navitimedrive.data.route.RouteSpotName
import com.sysazo.local.navitimedrive.data.setting.CarType
import com.sysazo.local.navitimedrive.presentation.parkandride.data.TotalRoute
import com.sysazo.local.navitimedrive.presentation.routesearch.result.RouteResultNavigator
import com.sysazo.local.navitimedrive.presentation.routesearch.result.etcdiscountfarelist.ChargeInfo
import com.sysazo.local.navitimedrive.presentation.routesearch.result.etcdiscountfarelist.RoadChargeInfo
import java.util.Date

/**
 * Holds one route's detail values. total pairs the display resource id of the car type with the
 * route's charge, and chargeDetails pairs each charge name with its amount.
 */
data class RouteDetailData(
    val departure: Date,
    val departureLocation: NTGeoLocation,
    val arrive: Date,
    val distance: Int,
    val total: Pair<Int, Int>,
    val chargeDetails: List<Pair<String, Int>>,
    val isIncludeCashOnlyTollGate: Boolean,
    val consumptionFuel: Double,
    val fuel: Double,
    val co2: Int,
    val useEtc: Boolean,
    val roadChargeInfoList: List<RoadChargeInfo>,
    val guidePointList: List<RouteSummaryGuideItemViewModel>,
    val constructionList: List<ConstructionViewModel>,
    val totalRoute: TotalRoute?
) {
    companion object {
        /**
         * Reads the route info and the car summary for one route identifier, then derives the
         * toll, fuel, CO2 and list values from them.
         */
        fun createDetail(
            identifier: NTRouteSummary.RouteSearchIdentifier? = null,
            session: RouteSearchSession? = null,
            carType: CarType,
            userCarInfo: UserCarInformation,
            useEtc: Boolean,
            items: ConstructionInfoItems? = null,
            routeStore: RouteResultStore? = null,
            navigator: RouteResultNavigator? = null,
            route: TotalRoute? = null,
            onClickConstructionInfoListener: ((ConstructionInfo) -> Unit)? = null,
        ): RouteDetailData? {
            // The identifier and the search on route take precedence over the identifier and
            // session arguments, and a missing value on both sides ends the build with null.
            val routeIdentifier = route?.identifier ?: identifier ?: return null
            val routeSearch = route?.libraGuidanceRoute ?: session ?: return null
            val routeInfo = routeSearch.findRouteInfoFor(routeIdentifier) ?: return null
            // The summary must be an NTCarRouteSummary. This cast is non-nullable, so a summary of
            // any other type, or a null one, throws instead of returning null.
            val routeSummary = routeSearch.findSummary(routeIdentifier) as NTCarRouteSummary

            // This is true only when ETC is used and at least one guidance point that converts to
            // charge data reports isAvailableEtc as false. It is false when there are no guidance
            // points or none of them converts.
            val isIncludeCashOnlyTollGate = run {
                if (!useEtc) return@run false
                val guidancePointList = routeSearch.getGuidanceFor(routeIdentifier)
                val chargeList = arrayListOf<ChargeDetailData>()
                guidancePointList?.forEach { point ->
                    point.toChargeDetailData()?.let { chargeList.add(it) }
                }
                if (chargeList.isNotEmpty()) {
                    chargeList.any { !it.isAvailableEtc }
                } else {
                    false
                }
            }

            // A null charge detail list gives an empty list rather than null.
            val routeChargeList = routeSummary.chargeDetailList?.map { Pair(it.name, it.charge) } ?: emptyList()

            // The list is filled only when ETC is used: one RoadChargeInfo for each charge detail,
            // whose etcDetails are mapped to toll type and charge pairs. toList turns the builder
            // into a read-only list.
            val roadChargeInfoList = arrayListOf<RoadChargeInfo>().apply {
                if (useEtc) {
                    routeSummary.chargeDetailList?.forEach {
                        this.addAll(
                            listOf(
                                RoadChargeInfo(
                                    it.name,
                                    it.etcDetails.map { chargeDetailItem ->
                                        ChargeInfo(
                                            chargeDetailItem.tollType,
                                            chargeDetailItem.charge
                                        )
                                    }
                                )
                            )
                        )
                    }
                }
            }.toList()

            // This shadows the carType parameter with a display resource id. REGISTER takes the id
            // of the user's registered car, and any other type takes its own id.
            val carType = when (carType) {
                CarType.REGISTER -> userCarInfo.carType.displayResId
                else -> carType.displayResId
            }

            // As an example of the derived values, a distance of 50000 with gasoline 5.0 gives
            // fuel = 50.0 / 5.0 = 10.0 and co2 = (5.0 * 2320).toInt() = 11600.
            return RouteDetailData(
                departure = routeInfo.getArrivalTime() ?: Date(),
                departureLocation = NTGeoLocation(
                    routeInfo.routeResult.departure.latitude,
                    routeInfo.routeResult.departure.longitude
                ),
                arrive = routeInfo.getDepartureTime() ?: Date(),
                distance = routeSummary.distance,
                total = Pair(carType, routeSummary.charge),
                chargeDetails = routeChargeList,
                isIncludeCashOnlyTollGate = isIncludeCashOnlyTollGate,
                consumptionFuel = routeSummary.gasoline,
                fuel = (routeSummary.distance / 1000.0) / routeSummary.gasoline,
                co2 = (routeSummary.gasoline * 2320).toInt(),
                useEtc = useEtc,
                roadChargeInfoList = roadChargeInfoList,
                guidePointList = createRouteSummaryGuideList(
                    routeIdentifier,
                    routeSearch,
                    routeStore != null,
                    route?.transportRoute != null && !route.isViaParking
                ),
                constructionList = createConstructionViewModel(
                    items,
                    navigator,
                    onClickConstructionInfoListener
                ),
                totalRoute = route
            )
        }

        /**
         * Makes one view model for each construction item and returns an empty list when info or
         * its items are null.
         */
        private fun createConstructionViewModel(
            info: ConstructionInfoItems?,
            navigator: RouteResultNavigator?,
            onClickConstructionInfoListener: ((ConstructionInfo) -> Unit)?
        ): List<ConstructionViewModel> {
            val constructionList = arrayListOf<ConstructionViewModel>()
            info?.items?.forEach { item ->
                val viewModel = ConstructionViewModel(
                    linkText = item.textlinkText,
                    url = item.textlinkUrl,
                    onClickListener = { url ->
                        if (item.isWebViewDialog) {
                            // Items flagged isWebViewDialog open in a dialog and the others open
                            // in the browser. With a null navigator, neither happens and only the
                            // listener below runs.
                            navigator?.showWebViewDialog(url)
                        } else {
                            navigator?.openBrowser(url)
                        }
                        onClickConstructionInfoListener?.invoke(item)
                    }
                )
                constructionList.add(viewModel)
            }
            return constructionList
        }

        /**
         * Builds the guide list as pairs of a guidance point index and an entry. The first element
         * of each pair only lets the distance of each Link be measured from the previous entry's
         * index, and it is dropped on return.
         */
        private fun createRouteSummaryGuideList(
            identifier: NTRouteSummary.RouteSearchIdentifier,
            routeSearch: RouteSearchSession,
            hasRouteResultStore: Boolean,
            isTransportWithoutParking: Boolean,
        ): List<RouteSummaryGuideItemViewModel> {
            // With no route info for the identifier, the guide list is empty and has no Start
            // entry.
            val routeInfo = routeSearch.findRouteInfoFor(identifier) ?: return emptyList()
            val guidanceList = routeInfo.guidanceResult
            val section = routeInfo.routeSection

            // A missing section or origin spot, or a spot without a display name, gives an empty
            // name. A missing location falls back to a default NTGeoLocation before the home and
            // office check.
            val originSpot = section?.originSpot?.let { checkMyArea(it.getDisplayName(), routeInfo.getOriginLocation() ?: NTGeoLocation()) } ?: ""
            val arrivalTime = routeInfo.getArrivalTime() ?: Date()

            val destinationSpotName = section?.destinationSpot?.let { checkMyArea(it.getDisplayName(), routeInfo.getDestinationLocation() ?: NTGeoLocation()) } ?: ""
            val departureTime = routeInfo.getDepartureTime() ?: Date()

            val viaSpots = routeSearch.section.viaSpotList

            val list = arrayListOf<Pair<Int, RouteSummaryGuideItemViewModel>>(
                Pair(
                    first = 0,
                    RouteSummaryGuideItemViewModel.Start(
                        name = originSpot,
                        date = arrivalTime
                    )
                )
            )

            // viaCount starts at -1 so that the first via point increments it to 0 and reads
            // viaSpots[0]. previousLinkOrNodeName holds the road of the last point that has not
            // yet been closed by a Link or Node entry.
            var viaCount = -1
            var previousLinkOrNodeName: String? = null
            // The distance is added up from every point's distanceFromPrevPoint and never reset,
            // so it is the running distance from the start. For example, steps of 300 and 500 give
            // 800 at the second point.
            var distanceBetweenNode = 0
            routeSearch.getGuidanceFor(identifier)?.forEachIndexed { index, point ->
                distanceBetweenNode += point.distanceFromPrevPoint
                // Index of the last entry added before this point
                val lastIndex = list.last().first
                // Only the first type code picks the branch. The IC checks below and
                // isDisplayTarget look at the whole list.
                when (point.guidePointTypes.first()) {
                    GUIDE_POINT_TYPES_VIA -> {
                        // A via point closes the road leading to it with a Link and then adds the
                        // Via entry. The Via entry falls back to "[Via1]", "[Via2]" and so on only
                        // when the spot has no display name.
                        list.add(Pair(point.index, RouteSummaryGuideItemViewModel.Link(point.getRoadDisplayName(), guidanceList.getDistanceBetween(lastIndex, point.index))))
                        viaCount++
                        val viaName = checkMyArea(viaSpots[viaCount].getDisplayName(), viaSpots[viaCount].spotLocations[0].location) ?: "[Via${viaCount + 1}]"
                        list.add(Pair(point.index, RouteSummaryGuideItemViewModel.Via(viaName, routeInfo.getArrivalTimeAt(point.index), viaCount)))
                        // Clearing the road name stops the next road change from adding a Link
                        // that would repeat the one just added.
                        previousLinkOrNodeName = null
                    }
                    GUIDE_POINT_TYPES_DESTINATION -> {
                        list.add(Pair(point.index, RouteSummaryGuideItemViewModel.Link(point.getRoadDisplayName(), guidanceList.getDistanceBetween(lastIndex, point.index))))
                        list.add(Pair(point.index, RouteSummaryGuideItemViewModel.Goal(destinationSpotName, departureTime, hasRouteResultStore, isTransportWithoutParking)))
                        // This ends only the current iteration: it skips the time and IC handling
                        // below for the destination point, and any later points are still visited.
                        return@forEachIndexed
                    }
                    else -> {
                        // A change of road emits a Link for the previous road, measured from the
                        // last entry. When the previous name is null, nothing is emitted.
                        if (previousLinkOrNodeName != point.getRoadDisplayName()) {
                            previousLinkOrNodeName?.let {
                                list.add(
                                    Pair(
                                        point.index,
                                        RouteSummaryGuideItemViewModel.Link(
                                            name = it,
                                            distance = guidanceList.getDistanceBetween(lastIndex, point.index)
                                        )
                                    )
                                )
                            }
                        }
                        previousLinkOrNodeName = point.getRoadDisplayName()
                        // Points flagged isTarget, or carrying any display type code, get a Link
                        // for their own road. When they also have an intersection name, they get a
                        // Node entry, and the pending road name is cleared.
                        if (point.isTarget || isDisplayTarget(point.guidePointTypes)) {
                            list.add(Pair(point.index, RouteSummaryGuideItemViewModel.Link(point.getRoadDisplayName(), guidanceList.getDistanceBetween(lastIndex, point.index))))
                            if (point.intersectionName.name.isNotEmpty()) {
                                list.add(Pair(point.index, RouteSummaryGuideItemViewModel.Node(point.intersectionName.name, routeInfo.getArrivalTimeAt(point.index), point)))
                                previousLinkOrNodeName = null
                            }
                        }
                    }
                }
                val arrivalTimeAt = routeInfo.getArrivalTimeAt(point.index)
                // Minutes elapsed since the start of the route
                val distanceTime = ((arrivalTimeAt.time - arrivalTime.time) / 60000).toInt()
                if (point.guidePointTypes.contains(GUIDE_POINT_TYPES_IC_IN)) {
                    // An IC entrance takes its road name and up/down direction from the next
                    // guidance point, which is the road being entered. An exit uses the point's
                    // own road.
                    val pointAfterNode = routeSearch.getGuidanceFor(identifier)?.get(index + 1)
                    list.add(
                        Pair(
                            point.index,
                            RouteSummaryGuideItemViewModel.Ic(
                                name = point.intersectionName.name,
                                roadName = pointAfterNode?.getRoadDisplayName() ?: "",
                                highwayUpDown = pointAfterNode?.highwayUpDown,
                                date = arrivalTimeAt,
                                arrivalMinute = distanceTime,
                                icType = IcType.IN,
                                distance = distanceBetweenNode,
                                coord = point.location.toCoord()
                            )
                        )
                    )
                }
                if (point.guidePointTypes.contains(GUIDE_POINT_TYPES_IC_OUT)) {
                    list.add(
                        Pair(
                            point.index,
                            RouteSummaryGuideItemViewModel.Ic(
                                name = point.intersectionName.name,
                                roadName = point.getRoadDisplayName(),
                                highwayUpDown = point.highwayUpDown,
                                date = arrivalTimeAt,
                                arrivalMinute = distanceTime,
                                icType = IcType.OUT,
                                distance = distanceBetweenNode,
                                coord = point.location.toCoord()
                            )
                        )
                    )
                }
            }
            return list.map { it.second }
        }

        /**
         * Reports whether the type list holds any of the five codes, which makes a point show its
         * Link and Node entries.
         */
        private fun isDisplayTarget(list: List<Int>) =
            list.contains(GUIDE_POINT_TYPES_VIA)
                    || list.contains(GUIDE_POINT_TYPES_DESTINATION)
                    || list.contains(GUIDE_POINT_TYPES_IC_OUT)
                    || list.contains(GUIDE_POINT_TYPES_IC_IN)
                    || list.contains(GUIDE_POINT_TYPES_CHARGE_CHANGE)

        /**
         * Replaces a name that equals the location's latitude and longitude in milliseconds
         * followed by "h" or "o" with the name of MyHome or MyOffice. For example, 128000000 and
         * 503000000 match "128000000503000000h". A null name returns null, so callers apply their
         * own fallback.
         */
        private fun checkMyArea(name: String?, location: NTGeoLocation): String? {
            name ?: return null
            return when (name) {
                "${location.latitudeMillSec}${location.longitudeMillSec}h" -> RouteSpotName.MyHome.name
                "${location.latitudeMillSec}${location.longitudeMillSec}o" -> RouteSpotName.MyOffice.name
                else -> name
            }
        }

        /**
         * These type codes are compared against each point's guidePointTypes. Via and destination
         * drive the when branches, the IC codes add Ic entries, and all five make a point a
         * display target.
         */
        private const val GUIDE_POINT_TYPES_DESTINATION = 1
        private const val GUIDE_POINT_TYPES_VIA = 2
        private const val GUIDE_POINT_TYPES_IC_IN = 3
        private const val GUIDE_POINT_TYPES_IC_OUT = 4
        private const val GUIDE_POINT_TYPES_CHARGE_CHANGE = 65539
    }
}
