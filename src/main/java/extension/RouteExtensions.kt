package extension

import app.routesearch.RouteSearchSession
import app.util3.getStreetNames
import com.sysazo.components.routesearch.route.NTRouteSummary

/**
 * The street names of this search's route [id] (see RouteResultStore.getStreetNames), or none when
 * the search holds no such route.
 */
fun RouteSearchSession.getSessionStreetNames(id: NTRouteSummary.RouteSearchIdentifier): List<String> =
    findRouteInfoFor(id)?.getStreetNames() ?: emptyList()
