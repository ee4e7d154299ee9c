/*
 * Runs with the construction info fetched for one route identifier. A non-empty result is saved in
 * the view model's map under that identifier, and it is passed to updateConstruction only when its
 * priority is the selected one. The detail list is then rebuilt from the session.
 */
package com.sysazo.local.navitimedrive.presentation.routesearch.result

import app.routesearch.RouteSearchSession
import com.sysazo.components.routesearch.route.NTRouteSummary
import com.sysazo.local.navitimedrive.data.construction.ConstructionInfoItems
import com.sysazo.local.navitimedrive.data.route.RoutePriority

// Stores fetched construction info for a route, refreshes the selected summary when its
// priority matches, and rebuilds the route details.
internal class ConstructionInfoHandler(
    private val identifier: NTRouteSummary.RouteSearchIdentifier,
    private val model: RouteResultViewModel,
    private val route: RouteSearchSession,
) : Function1<ConstructionInfoItems, Unit> {
    override fun invoke(fetched: ConstructionInfoItems) {
        val items = fetched.items
        // A null or empty list returns early, so the map, the summary and the details keep their
        // old state.
        if (items == null || items.isEmpty()) {
            return
        }
        val entry = ConstructionInfoItems(fetched.requestTab, items)
        val priority = RoutePriority.findById(identifier.priority)
        model.constructionItemMap[identifier] = entry
        val selectedPriority = model.selectedSummaryViewModel.get()?.priority?.get()
        if (selectedPriority === priority) {
            model.updateConstruction(entry)
        }
        model.routeDetails.clear()
        model.routeDetails.addAll(model.createDetails(route))
    }
}
