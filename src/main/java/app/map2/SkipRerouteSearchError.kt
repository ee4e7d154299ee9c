package app.map2

import com.sysazo.components.routesearch.search.NTRouteSection

/**
 * reroute 時の Section スキップ失敗を伝搬する例外。
 */
data class SkipRerouteSearchError(
    val section: NTRouteSection?,
    val skipIndex: Int,
    val error: Int,
) : Throwable()
