package com.sysazo.local.navitimedrive.presentation.routesearch.result

internal class RouteSearchRetry(
    private val viewModel: RouteResultViewModel
) : (Int) -> Unit {

    /**
     * Restarts the search without the via point at the index the caller passes in.
     */
    override operator fun invoke(routeSearchId: Int) {
        viewModel.startRouteSearch(removeIndex = routeSearchId)
    }
}
