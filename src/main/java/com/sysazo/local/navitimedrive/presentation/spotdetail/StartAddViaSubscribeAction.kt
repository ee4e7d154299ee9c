/*
 * Given a via index, flags the view model as searching, then adds the current spot as a via at
 * that index, both on the map and through routeSpotUseCase, sending insert errors to
 * StartAddViaErrorHandler.
 */
package com.sysazo.local.navitimedrive.presentation.spotdetail

import app.car.navigation.toRouteSpot

internal class StartAddViaSubscribeAction(private val viewModel: SpotDetailViewModel) : (Int) -> Unit {
    override fun invoke(index: Int) {
        viewModel.isSearching.set(true)
        val spot = viewModel.spot.get() ?: return
        with(viewModel) {
            mapStateController.addVia(spot.toRouteSpot(), index)
            routeSpotUseCase.insertVia(spot, index)
                .subscribe({ }, StartAddViaErrorHandler)
        }
    }
}
