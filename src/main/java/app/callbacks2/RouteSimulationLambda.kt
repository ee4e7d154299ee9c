/*
 * Builds a route-search input from an ordered location list, with the first entry as the start,
 * the last as the goal and the inner entries as via points. It adds the configured route date and
 * time basis and asks the view to show the result.
 */
package app.callbacks2

import com.sysazo.local.navitimedrive.presentation.routesearch.result.AfterBillingFromRouteSimulation
import com.sysazo.local.navitimedrive.presentation.routesearch.result.RouteResultLocation

class RouteSimulationLambda(private val viewModel: StartUpViewModel) : (List<RouteResultLocation>) -> Unit {
    override fun invoke(routeLocationList: List<RouteResultLocation>) {
        // For example, four locations give via points at indices 1 and 2. Two or fewer give none,
        // and a single location is both start and goal. An empty list makes first() throw.
        val middleList = if (routeLocationList.size > 2) routeLocationList.subList(1, routeLocationList.size - 1) else null
        val routeInput = AfterBillingFromRouteSimulation(
            routeLocationList.first(),
            routeLocationList.last(),
            middleList,
            viewModel.routeSettingUseCase.getRouteDate(),
            viewModel.routeSettingUseCase.getRouteTimeBasis()
        )
        viewModel.view?.showRouteSearchResult(routeInput)
    }
}
