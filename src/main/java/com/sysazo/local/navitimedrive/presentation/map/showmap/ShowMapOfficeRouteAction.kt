/*
 * Starts a route to the saved office. If no office is saved, it opens the office setup screen
 * instead.
 */
package com.sysazo.local.navitimedrive.presentation.map.showmap

import com.sysazo.local.navitimedrive.data.route.RouteSpotName
import com.sysazo.local.navitimedrive.infra.database.route.data.SpotSearchType
import com.sysazo.local.navitimedrive.presentation.myarea.data.MyAreaType
import com.sysazo.local.navitimedrive.presentation.routesearch.result.RouteResultLocation

internal class ShowMapOfficeRouteAction(
    private val model: ShowMapViewModel,
) : () -> Unit {
    override fun invoke() {
        val office = model.myDataUseCase.getMyOffice()
        if (office != null) {
            // An office missing either coordinate ends the action without a route and without the
            // setup screen.
            val lat = office.areaLat ?: return
            val lon = office.areaLon ?: return
            // Only the name, the coordinates and the OFFICE search type are given; both nullable
            // arguments are passed as null.
            model.showRouteResult(
                RouteResultLocation(
                    RouteSpotName.MyOffice.name,
                    lat,
                    lon,
                    null,
                    null,
                    SpotSearchType.OFFICE,
                )
            )
        } else {
            model.navigator?.let { navigator ->
                navigator.showMyArea(MyAreaType.OFFICE)
            }
        }
    }
}
