/*
 * Starts a route to the saved home. If no home is saved, it opens the home setup screen instead.
 */
package com.sysazo.local.navitimedrive.presentation.map.showmap

import com.sysazo.local.navitimedrive.data.route.RouteSpotName
import com.sysazo.local.navitimedrive.infra.database.route.data.SpotSearchType
import com.sysazo.local.navitimedrive.presentation.myarea.data.MyAreaType
import com.sysazo.local.navitimedrive.presentation.routesearch.result.RouteResultLocation

internal class ShowMapHomeRouteAction(
    private val model: ShowMapViewModel,
) : () -> Unit {
    override fun invoke() {
        val home = model.myDataUseCase.getMyHome()
        if (home != null) {
            // A home missing either coordinate ends the action without a route and without the
            // setup screen.
            val lat = home.areaLat ?: return
            val lon = home.areaLon ?: return
            // Only the name, the coordinates and the HOME search type are given; both nullable
            // arguments are passed as null.
            model.showRouteResult(
                RouteResultLocation(
                    RouteSpotName.MyHome.name,
                    lat,
                    lon,
                    null,
                    null,
                    SpotSearchType.HOME,
                )
            )
        } else {
            model.navigator?.let { navigator ->
                navigator.showMyArea(MyAreaType.HOME)
            }
        }
    }
}
