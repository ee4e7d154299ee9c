/*
 * Adds the held spot as a via point to the map state at once, then saves it through the use case
 * and shows a snack for success or failure.
 */
package com.sysazo.local.navitimedrive.presentation.map.showmap

import com.sysazo.local.navitimedrive.R
import com.sysazo.local.navitimedrive.data.Spot
import app.util3.DisposableUtil
import app.car.navigation.toRouteSpot

internal class ViaSpotAdd(
    private val model: ShowMapViewModel,
    private val spot: Spot,
) : (Spot) -> Unit {
    /**
     * p1 is ignored; the constructor spot is always the one added.
     */
    override fun invoke(p1: Spot) {
        model.mapStateController.addVia(spot.toRouteSpot())
        // The previous insert subscription is disposed first, so only the latest insert shows a
        // snack.
        DisposableUtil.dispose(model.addViaDisposable)
        model.addViaDisposable = model.routeSpotUseCase.insertVia(spot)
            .subscribe({
                model.navigator?.snack(R.string.via_spot_add)
            }, {
                model.navigator?.snack(R.string.via_spot_add_failed)
            })
    }
}
