/*
 * Callable that adds the selected spot as a via point, both on the map and through
 * routeSpotUseCase.
 */
package com.sysazo.local.navitimedrive.presentation.discountparkinglist

import com.sysazo.local.navitimedrive.data.Spot
import app.car.navigation.toRouteSpot

internal class SetSpotInsertVia(
    private val viewModel: DiscountParkingListViewModel,
    private val selected: Spot,
) : () -> Unit {
    override fun invoke() {
        // The searching flag is set before the via is added.
        viewModel.isSearching.set(true)
        viewModel.mapStateController.addVia(selected.toRouteSpot())
        viewModel.routeSpotUseCase.insertVia(selected).subscribe({}, {})
    }
}
