package naviutil

import com.sysazo.components.routesearch.route.RouteSpotInfo

/**
 * 地点の表示名. 名称を持たない地点は null(呼び出し側が既定の名称で補う).
 */
val RouteSpotInfo.displayName: String?
    get() = label
