package app.map2

import com.sysazo.components.routesearch.route.RouteSpotInfo
import com.sysazo.components.routesearch.search.NTRouteSection

/**
 * Thrown as an exception. The errorCode is a raw code, and addedVia defaults to null.
 */
data class RouteSearchError(
    val section: NTRouteSection?,
    val errorCode: Int,
    val addedVia: RouteSpotInfo? = null
) : Throwable()
