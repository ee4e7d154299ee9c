/*
 * Carries origin, goal, optional via points, a date and a time basis as a route search parameter.
 * @Parcelize generates parceling from the four constructor properties, and pair provider calls go
 * to the wrapped locations.
 */
package com.sysazo.local.navitimedrive.presentation.routesearch.result

import com.sysazo.local.navitimedrive.data.route.RouteTimeBasis
import kotlinx.parcelize.Parcelize
import java.util.Date

@Parcelize
data class AfterBillingFromRouteSimulation(
    private val locations: SimpleRouteSearchParam,
    val viaList: List<RouteResultLocation>?,
    val date: Date,
    val timeBasis: RouteTimeBasis,
) : RouteSearchParam(), RouteResultLocationPairProvider by locations {

    constructor(
        origin: RouteResultLocation,
        goal: RouteResultLocation,
        viaList: List<RouteResultLocation>?,
        date: Date,
        timeBasis: RouteTimeBasis,
    ) : this(SimpleRouteSearchParam(origin, goal), viaList, date, timeBasis)
}
