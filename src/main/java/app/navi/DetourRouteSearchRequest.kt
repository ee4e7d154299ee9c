package app.navi

import app.routesearch.RouteSearchSession
import app.routesearch.SectionRouteSearchRequest
import com.sysazo.components.routesearch.search.NTRouteSection

/**
 * The detour search that RouteSearchController.onSectionSelected queues for a section with its
 * traffic-regulation flag: a failure goes to the owner's callback as onSectionStarted with the
 * error code, a found route as onLinkLeftRoute.
 */
class DetourRouteSearchRequest(
    private val owner: RouteSearchController,
    section: NTRouteSection
) : SectionRouteSearchRequest(section) {

    override fun onStartedRouteSearch(routeSection: NTRouteSection) {
    }

    override fun onFailedRouteSearch(routeSection: NTRouteSection, status: Int) {
        owner.callback.onSectionStarted(routeSection, status)
    }

    override fun onCompletedRouteSearch(session: RouteSearchSession) {
        owner.callback.onLinkLeftRoute(session)
    }
}
