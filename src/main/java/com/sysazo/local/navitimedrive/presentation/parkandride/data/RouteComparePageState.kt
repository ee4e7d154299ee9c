/*
 * Immutable visibility state for a route comparison page and its compare button; each transition
 * returns a copy, and each transition that sets the button keeps it hidden until a route search
 * has completed.
 */
package com.sysazo.local.navitimedrive.presentation.parkandride.data

data class RouteComparePageState(
    val isCompletedRouteSearch: Boolean = false,
    val isShowPage: Boolean = false,
    val isShowCompareButton: Boolean = false
) {
    /**
     * The button shows only if the page is not already open.
     */
    fun toCompletedSearchState(): RouteComparePageState {
        return copy(
            isCompletedRouteSearch = true,
            isShowCompareButton = !isShowPage
        )
    }

    fun toShowPageState(): RouteComparePageState {
        return copy(isShowPage = true, isShowCompareButton = false)
    }

    fun toHidePageState(): RouteComparePageState {
        return copy(
            isShowPage = false,
            isShowCompareButton = isCompletedRouteSearch
        )
    }

    fun toChangeButtonVisibleState(isVisible: Boolean): RouteComparePageState {
        return copy(
            isShowCompareButton = isVisible && isCompletedRouteSearch
        )
    }
}
