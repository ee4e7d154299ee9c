package com.sysazo.local.navitimedrive.presentation.category.result

import app.map2.Outcome
import app.map2.RouteSearchError
import app.routesearch.RouteSearchSession
import app.util3.toSpot

internal class AddViaSpotHandler(
    private val viewModel: CategoryResultViewModel,
    private val result: Outcome<RouteSearchSession, RouteSearchError>
) : (Int) -> Unit {
    /**
     * result must be a Outcome.Error; its added via goes to map and route at newViaCount, ignoring
     * both insertVia outcomes.
     */
    override fun invoke(newViaCount: Int) {
        viewModel.isSearching.set(true)
        (result as Outcome.Error).error.addedVia?.let { spotInfo ->
            viewModel.mapStateController.addVia(spotInfo, newViaCount)
            viewModel.routeSpotUseCase.insertVia(spotInfo.toSpot(), newViaCount).subscribe({}, {})
        }
    }
}
