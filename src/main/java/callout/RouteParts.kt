package callout

import com.sysazo.components.routesearch.route.NTNvRouteLink
import com.sysazo.components.routesearch.route.NTNvRouteResult
import com.sysazo.components.routesearch.route.NTNvSubRoute

/**
 * The sub-routes of the result's route, in route order; empty when the result holds no route.
 */
fun NTNvRouteResult.subRoutes(): List<NTNvSubRoute> {
    val route = theRoute ?: return emptyList()
    return (0 until route.subRouteCount).mapNotNull { route.getSubRoute(it) }
}

/**
 * The links of the sub-route, in route order.
 */
fun NTNvSubRoute.links(): List<NTNvRouteLink> = (0 until linkCount).mapNotNull { getLink(it) }
