/*
 * Turns the guidance points of one searched route into a list of highway entrance and exit
 * interchange records. Each point adds its distance to a running total and gets an arrival time,
 * and the minutes from the base time (the store's getArrivalTime(), or now if that is null) become
 * the record's travel time. Entrance records take road name and direction from the next point,
 * while exit records take them from the point itself. The result is an empty list when the session
 * has no guidance for the id.
 */
package app.dialog2

import app.routesearch.RouteSearchSession
import app.util3.getArrivalTime
import app.util3.getArrivalTimeAt
import app.util3.getRoadDisplayName
import app.util3.toCoord
import com.sysazo.components.routesearch.route.NTRouteSummary
import com.sysazo.components.routesearch.route.RouteResultStore
import com.sysazo.local.navitimedrive.data.route.IcType
import com.sysazo.local.navitimedrive.data.route.RouteInOutIc
import java.util.Date

fun buildRouteInOutIcs(id: NTRouteSummary.RouteSearchIdentifier, result: RouteSearchSession, searchResult: RouteResultStore): List<RouteInOutIc> {
    val departuredTime = searchResult.getArrivalTime() ?: Date()
    val results = ArrayList<RouteInOutIc>()
    result.getGuidanceFor(id)?.let { guidance ->
        var distance = 0

        guidance.forEachIndexed { index, point ->
            distance += point.distanceFromPrevPoint
            val arrivedTime = searchResult.getArrivalTimeAt(point.index)
            // The value is in whole minutes, truncated by integer division; an arrival 150000 ms
            // after the base time gives 2.
            val required = (arrivedTime.time - departuredTime.time) / 60000
            // guide point type 3: entrance IC
            if (point.guidePointTypes.contains(3)) {
                // The point after the entrance is read because it carries the road being entered.
                // A null p1 gives an empty road name and a null direction.
                result.getGuidanceFor(id)?.get(index + 1).let { p1 ->
                    results.add(
                        RouteInOutIc(
                            icCalloutName = point.intersectionName.name.ifEmpty { "出口" },
                            name = point.intersectionName.name,
                            roadName = p1?.getRoadDisplayName() ?: "",
                            highwayUpDown = p1?.highwayUpDown,
                            date = arrivedTime,
                            arrivalMinute = required.toInt(), //要時間(分)
                            icType = IcType.IN,
                            distance = distance,
                            coord = point.location.toCoord(),
                        )
                    )
                }
            }

            // guide point type 4: exit IC
            if (point.guidePointTypes.contains(4)) {
                // Exit records use the exit point's own road name and direction.
                results.add(
                    RouteInOutIc(
                        icCalloutName = point.intersectionName.name.ifEmpty { "出口" },
                        name = point.intersectionName.name,
                        roadName = point.getRoadDisplayName(),
                        highwayUpDown = point.highwayUpDown,
                        date = arrivedTime,
                        arrivalMinute = required.toInt(), //要時間(分)
                        icType = IcType.OUT,
                        distance = distance,
                        coord = point.location.toCoord(),
                    )
                )
            }
        }
    }

    return results
}
