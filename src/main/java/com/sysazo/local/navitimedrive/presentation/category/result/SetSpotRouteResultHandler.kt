/*
 * Handles a route search outcome for the selected item: success shows its route, and an error
 * shows a failure snackbar when a navigator is present.
 */
package com.sysazo.local.navitimedrive.presentation.category.result

import com.sysazo.local.navitimedrive.R
import com.sysazo.local.navitimedrive.data.Spot
import app.map2.Outcome
import app.routesearch.RouteSearchSession

internal class SetSpotRouteResultHandler(
    private val viewModel: CategoryResultViewModel,
    private val selected: Any
) : (Outcome<Triple<RouteSearchSession, Int, Boolean>, Throwable>) ->Unit {
    override fun invoke(result: Outcome<Triple<RouteSearchSession, Int, Boolean>, Throwable>) {
        if (result is Outcome.Success) {
            // selected must be a Spot here, or the cast throws.
            viewModel.showRouteResult(selected as Spot)
        } else if (result is Outcome.Error) {
            viewModel.navigator?.snack(R.string.route_search_failure)
        }
    }
}
