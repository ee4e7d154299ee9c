/*
 * Turns a Spot into a via point: flags searching, adds it on the map controller, then persists it
 * through the route-spot use case, ignoring its outcome.
 */
package com.sysazo.local.navitimedrive.presentation.spotdetail

import com.sysazo.local.navitimedrive.data.Spot
import app.car.navigation.toRouteSpot

/** Adds the spot as a via point. */
internal class AddViaSpotHandler(private val model: SpotDetailViewModel) : (Spot) -> Unit {
    override fun invoke(it: Spot) {
        model.isSearching.set(true)
        model.mapStateController.addVia(it.toRouteSpot())
        model.routeSpotUseCase.insertVia(it).subscribe({
        }, AddViaErrorIgnore)
    }
}
