/*
 * Extension helpers on RouteSearchSession that read street names for a search id and the summary
 * and route result of the selected route.
 */
package app.util3

import app.routesearch.RouteSearchSession
import com.sysazo.components.routesearch.route.NTCarRouteSummary
import com.sysazo.components.routesearch.route.NTNvRouteResult
import com.sysazo.components.routesearch.route.NTRouteSummary

/**
 * 指定経路の通り名を返す。
 * 愛称があれば愛称、なければ正式名称を使い、最大2件を重複なしで返す。
 */
internal fun RouteSearchSession.getStreetNames(searchId: NTRouteSummary.RouteSearchIdentifier): List<String> {
    // Any null link in this chain yields an empty list.
    val streetInfoList = this.findRouteInfoFor(searchId)?.summary?.guideSummary?.streetInfoList?.toList() ?: return emptyList()
    return streetInfoList.filter {
        val official = it.name?.official
        val isEmpty = official.isNullOrEmpty()
        // An entry is kept only if it has a non-empty official name or nickname, so the !! calls
        // below find a value.
        !isEmpty || !it.name?.nickname.isNullOrEmpty()
    }.sortedWith(StreetInfoPriorityComparator()).take(2).sortedWith(StreetInfoOrderComparator()).map {
        val hasNickname = !it.name?.nickname.isNullOrEmpty()
        val name = it.name!!
        if (hasNickname) {
            name.nickname!!
        } else {
            name.official!!
        }
    }.distinct()
}

/**
 * 選択された経路の[NTCarRouteSummary]を返す
 */
internal val RouteSearchSession.carRouteSummary: NTCarRouteSummary?
    get() {
        val searchId = this.selectedIdentifier ?: return null//指定されていなければnullを返す
        val summary = this.findSummary(searchId) as NTCarRouteSummary?
        return summary
    }

/**
 * 選択された経路の[NTNvRouteResult]を返す
 */
internal val RouteSearchSession.nvRouteResult: NTNvRouteResult?
    get() {
        return selectedRouteInfo?.routeResult
    }
