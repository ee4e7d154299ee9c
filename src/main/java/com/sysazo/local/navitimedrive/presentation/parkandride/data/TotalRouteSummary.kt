/*
 * Builds a serializable summary from a TotalRoute: an optional parking point, boarding and
 * alighting station points, a goal point, the train legs and one walk leg. createTotalRouteSummary
 * is the entry point. It first checks that the required parts are present, then hands each part to
 * a private builder. The builders copy fields from RouteSpotInfo, RouteItem or Spot into the
 * common TotalRouteSummaryPoint shape. The result is immutable; hasDataRequiredToShowTotalApp
 * checks it before display, and toString writes every part as a multi-line text dump.
 */
package com.sysazo.local.navitimedrive.presentation.parkandride.data

import app.util3.toSpotName
import com.sysazo.components.routesearch.route.RouteSpotInfo
import com.sysazo.local.navitimedrive.data.Spot
import com.sysazo.local.navitimedrive.infra.net.response.routesearch.RouteItem
import com.sysazo.local.navitimedrive.infra.net.response.routesearch.TrainFare
import java.io.Serializable

data class TotalRouteSummary(
    val parking: TotalRouteSummaryPoint?,
    val startStation: TotalRouteSummaryPoint?,
    val goalStation: TotalRouteSummaryPoint?,
    val goal: TotalRouteSummaryPoint,
    val trainSections: List<TotalRouteSummaryTrainSection>,
    val walkSection: TotalRouteSummaryWalkSection
) : Serializable {
    companion object {
        /**
         * Returns null when the route, either station or the goal is missing. A missing parking
         * spot only leaves parking null, and the train list and walk section are built in every
         * non-null case.
         */
        fun createTotalRouteSummary(route: TotalRoute?): TotalRouteSummary? {
            route ?: return null
            val entrainingStation = route.entrainingStation ?: return null
            val alightingStation = route.alightingStation ?: return null
            val goal = route.goal ?: return null
            return TotalRouteSummary(
                createParkingPoint(route.parkingSpot),
                createStationPoint(entrainingStation),
                createStationPoint(alightingStation),
                createGoalPoint(goal),
                createTrainSection(route),
                createWalkSection(route)
            )
        }

        /**
         * Name comes from the code property, spotId from the toSpotName extension and nodeId from
         * address. Both coordinates are null when firstSpot or its location is null.
         */
        private fun createParkingPoint(routeSpot: RouteSpotInfo?): TotalRouteSummaryPoint? {
            routeSpot ?: return null
            return TotalRouteSummaryPoint(
                name = routeSpot.code,
                lat = routeSpot.firstSpot?.location?.latitudeMillSec,
                lon = routeSpot.firstSpot?.location?.longitudeMillSec,
                spotId = routeSpot.toSpotName(),
                nodeId = routeSpot.address
            )
        }

        /**
         * spotId is null for every station point; only points built from a route spot or a Spot
         * carry one.
         */
        private fun createStationPoint(routeItem: RouteItem): TotalRouteSummaryPoint {
            return TotalRouteSummaryPoint(
                name = routeItem.name,
                lat = routeItem.coord?.lat,
                lon = routeItem.coord?.lon,
                spotId = null,
                nodeId = routeItem.nodeId
            )
        }

        private fun createGoalPoint(spot: Spot): TotalRouteSummaryPoint {
            return TotalRouteSummaryPoint(
                name = spot.name,
                lat = spot.coord.lat,
                lon = spot.coord.lon,
                spotId = spot.code,
                nodeId = spot.nodeId
            )
        }

        /**
         * Keeps the order of route.route.sections. An absent route or section list gives an empty
         * list, not null.
         */
        private fun createTrainSection(route: TotalRoute): List<TotalRouteSummaryTrainSection> {
            val trainList = mutableListOf<TotalRouteSummaryTrainSection>()
            route.route?.sections?.forEach {
                // Only train and local train legs are summarized
                if (it.move == "train" || it.move == "local_train") {
                    val time = it.time
                    // Looks up the fare map by TrainFare.UNIT_0's value; fee is null when the
                    // transport, its fare map or that key is missing.
                    val fee = it.transport?.fare?.get(TrainFare.UNIT_0.value)
                    val lineName = it.transport?.name
                    trainList.add(TotalRouteSummaryTrainSection(time, fee, lineName))
                }
            }
            return trainList
        }

        private fun createWalkSection(route: TotalRoute): TotalRouteSummaryWalkSection {
            return TotalRouteSummaryWalkSection(
                time = route.walkTime,
                distance = route.walkDistance
            )
        }
    }

    /**
     * Checks only the goal point; parking and station points may still be null when this returns
     * true.
     */
    fun hasDataRequiredToShowTotalApp(): Boolean =
        goal.lat != null && goal.lon != null && goal.name != null

    /**
     * Null values print as "null" through the string templates, so a route without parking prints
     * "[Parking] : null (null,null)".
     */
    override fun toString(): String {
        val sb = StringBuilder()
        sb.append("+++ POINT +++\n")
        sb.append(" - [Parking] : ${parking?.name} (${parking?.lat},${parking?.lon}) SpotId:${parking?.spotId} \n")
        sb.append(" - [StartStation] : ${startStation?.name} (${startStation?.lat},${startStation?.lon}) NodeId:${startStation?.nodeId}\n")
        sb.append(" - [GoalStation] : ${goalStation?.name} (${goalStation?.lat},${goalStation?.lon}) NodeId:${goalStation?.nodeId}\n")
        sb.append(" - [Goal] : ${goal.name} (${goal.lat},${goal.lon}) SpotId:${goal.spotId}\n")

        sb.append("+++ TRAIN SECTION +++ \n")
        // Indexes are zero-based, so two train sections print as index [0] and index [1].
        trainSections.forEachIndexed { index, section ->
            sb.append(" -- index [$index] --\n")
            sb.append(" -- (lineName) ${section.lineName} --\n")
            sb.append(" -- (fee) ${section.fee} yen / (time) ${section.time} min ")
            sb.append(" ----\n")
        }

        sb.append("+++ WALK SECTION +++\n")
        sb.append(" -- (fee) ${walkSection.time} min / (dis) ${walkSection.distance} m--\n")

        return sb.toString()
    }
}
