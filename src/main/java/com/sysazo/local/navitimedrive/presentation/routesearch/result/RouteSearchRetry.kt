package com.sysazo.local.navitimedrive.presentation.routesearch.result

internal class RouteSearchRetry(
    private val viewModel: RouteResultViewModel
) : (Int) -> Unit {

    /**
     * Restarts the search under whatever id the caller passes in.
     */
    override operator fun invoke(routeSearchId: Int) {
        viewModel.startRouteSearch(routeSearchId = routeSearchId)
    }
}
