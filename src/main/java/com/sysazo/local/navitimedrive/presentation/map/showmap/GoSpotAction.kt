/*
 * Acts as two callbacks for one stored spot. With no argument, it asks the view model to go to
 * that spot. With a Spot argument, it builds a route result location from the stored spot and
 * shows the route result. While navigating, it first stops navigation and waits for it to end.
 */
package com.sysazo.local.navitimedrive.presentation.map.showmap

import com.sysazo.local.navitimedrive.R
import com.sysazo.local.navitimedrive.data.Spot
import com.sysazo.local.navitimedrive.data.route.RouteSpotName
import com.sysazo.local.navitimedrive.infra.database.route.data.SpotSearchType
import com.sysazo.local.navitimedrive.presentation.routesearch.result.RouteResultLocation
import app.map2.Outcome
import io.reactivex.rxkotlin.subscribeBy
import app.util3.DisposableUtil

internal class GoSpotAction(
    private val spot: Spot,
    private val model: ShowMapViewModel,
) : (Spot) -> Unit, () -> Unit {
    /**
     * スポットへ移動する
     */
    override fun invoke() {
        model.goSpot(spot)
    }

    /**
     * The p1 argument is ignored, and the location always comes from the stored spot; a missing
     * address name falls back to the name of RouteSpotName.Unknown.
     */
    override fun invoke(p1: Spot) {
        val location = RouteResultLocation(
            spot.addressName ?: RouteSpotName.Unknown.name,
            spot.coord.lat,
            spot.coord.lon,
            spot.roadCategory(),
            null,
            SpotSearchType.NORMAL,
            isExcludeTunnel = spot.isExcludeTunnel,
        )
        if (model.mapStateController.isNavigating()) {
            DisposableUtil.dispose(model.endedNavigationDisposable)
            model.endedNavigationDisposable =
                model.mapStateController.endedNaviObservable
                    .subscribeBy(onNext = {
                        when (it) {
                            is Outcome.Success -> {
                                model.showRouteResult(location)
                            }
                            is Outcome.Error -> {
                                model.navigator?.snack(R.string.route_search_failure)
                            }
                        }
                    })
            // Stop is requested after subscribing, so the result handler is already attached.
            model.mapStateController.stopNavi()
        } else {
            model.showRouteResult(location)
        }
    }
}
