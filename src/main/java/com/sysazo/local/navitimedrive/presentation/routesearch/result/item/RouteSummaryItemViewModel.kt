/*
 * Holds one route summary as observable fields for data-bound rows and passes row clicks to an
 * optional listener. The constructor copies the summary into the fields. updateRouteSummary
 * overwrites those fields, but the stored routeSummary stays the one given at construction.
 * updateSelected sets the selection and, for unselected rows, the minute difference to the
 * selected route. The companion has static helpers that decide route customization, user-setting
 * priority and highway status from search results.
 */
package com.sysazo.local.navitimedrive.presentation.routesearch.result.item

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import com.sysazo.components.routesearch.route.NTCarRouteSummary
import com.sysazo.components.routesearch.route.NTNvRouteResult
import com.sysazo.components.routesearch.route.NTRouteSummary
import com.sysazo.components.routesearch.route.RouteResultStore
import com.sysazo.local.navitimedrive.data.route.RouteInOutIc
import com.sysazo.local.navitimedrive.data.route.RoutePriority
import com.sysazo.local.navitimedrive.data.route.RouteSummary
import kotlin.math.roundToInt

open class RouteSummaryItemViewModel(
    val routeSummary: RouteSummary,
    private val listener: RouteSummaryClickListener?
) {

    val priority = ObservableField<RoutePriority>(routeSummary.priority)

    val routeNumber = ObservableField<Int?>(routeSummary.displayRouteNum)

    val routeType = ObservableField<Int?>(routeSummary.displayPriority?.shortNameResId)

    val distance = ObservableInt(routeSummary.distance)

    /**
     * Road names are joined with slashes, so roads A and B give "A/B"; an empty list gives an
     * empty string.
     */
    val mainRoads = ObservableField<String>(routeSummary.roads.joinToString("/"))

    // Minutes are derived from the summary's value divided by 60
    val necessaryTime = ObservableInt(routeSummary.minute.toDouble().div(60).roundToInt())

    /**
     * Stays 0 until updateSelected works out a difference for an unselected row.
     */
    val necessaryDiffTime = ObservableInt(0)

    val cost = ObservableInt(routeSummary.cost)

    val isHighwayRoute = ObservableBoolean(routeSummary.isHighwayRoute)

    /**
     * Starts false; the selected-item subclass sets it to true in its init block.
     */
    val isSelected = ObservableBoolean()

    val isShowDiffTime = ObservableBoolean()

    val icList = ObservableField<List<RouteInOutIc>>(routeSummary.inOutIcList)

    /**
     * Resets every selection-related field to the unselected, no-difference state; subclasses
     * extend this and call super first.
     */
    open fun onSelectParkAndRide() {
        isSelected.set(false)
        isShowDiffTime.set(false)
        necessaryDiffTime.set(0)
    }

    /**
     * Refreshes only the displayed fields. routeSummary and the selection and diff-time state are
     * unchanged, so clicks, isSameRoute and diff calculations still use the constructor's summary.
     */
    fun updateRouteSummary(summary: RouteSummary) {
        priority.set(summary.priority)
        routeNumber.set(summary.displayRouteNum)
        routeType.set(summary.displayPriority?.shortNameResId)
        distance.set(summary.distance)
        mainRoads.set(summary.roads.joinToString("/"))
        // Same rounding as the initial value: 3630 gives 60.5, which roundToInt rounds to 61.
        necessaryTime.set(summary.minute.toDouble().div(60).roundToInt())
        cost.set(summary.cost)
        isHighwayRoute.set(summary.isHighwayRoute)
        icList.set(summary.inOutIcList)
    }

    /**
     * The selected row shows no difference. Every other row shows how many minutes slower
     * (positive) or faster (negative) it is than selectedSummary.
     */
    open fun updateSelected(selected: Boolean, selectedSummary: RouteSummary) {
        isSelected.set(selected)
        if (!isSelected.get()) {
            necessaryDiffTime.set(getDiffTimeFromSelectedRoute(selectedSummary))
            isShowDiffTime.set(true)
        } else {
            necessaryDiffTime.set(0)
            isShowDiffTime.set(false)
        }
    }

    /**
     * Subtracts before dividing and rounds only once: 4000 − 3400 = 600, and 600 / 60 = 10, so
     * this row shows +10.
     */
    private fun getDiffTimeFromSelectedRoute(summary: RouteSummary): Int {
        return ((routeSummary.minute - summary.minute).toDouble() / 60)
            .roundToInt()
    }

    /**
     * Matches by identifier equality against the constructor's summary, not against any later
     * update.
     */
    fun isSameRoute(identifier: NTRouteSummary.RouteSearchIdentifier): Boolean {
        return routeSummary.identifier == identifier
    }

    /**
     * Open so the selected-item subclass can send its own stored summary and tab index instead.
     */
    open fun onClickList(tabIndex: Int) {
        listener?.onClickList(routeSummary, tabIndex)
    }

    fun onClickRouteDetail(tabIndex: Int) {
        listener?.onClickRouteDetail(routeSummary, tabIndex)
    }

    fun onClickStartNavigation() {
        listener?.onClickStartNavigation(routeSummary)
    }

    companion object {
        /**
         * Tab index used when the selected view model first fills itself in init.
         */
        const val MOST_RECOMMEND_ROUTE_TAB_INDEX: Int = 0
        /**
         * Only identifiers at this depth count as user-setting routes in isUserSettingPriority.
         */
        private const val USER_ROUTE_DEPTH = 0

        /**
         * True only when a route result exists, has no via point at index 0 and has at least one
         * passed road; a null store or result gives false.
         */
        fun canRouteCustomize(routeResultStore: RouteResultStore?): Boolean {
            val routeResult = routeResultStore?.routeResult
            var canPushCustomize = false
            if (routeResult != null) {
                if (!routeResult.hasViaPoint()) {
                    if (routeResult.hasPassedRoads()) {
                        canPushCustomize = true
                    }
                }
            }
            return canPushCustomize
        }

        /**
         * All three must hold: some user-setting priority has the identifier's priority value, the
         * depth equals USER_ROUTE_DEPTH, and jam avoidance equals the selected value. An empty
         * list always gives false.
         */
        fun isUserSettingPriority(
            carIdentifier: NTCarRouteSummary.CarSearchIdentifier,
            userSettingRouteList: List<RoutePriority>,
            selectedJamAvoidance: Int
        ): Boolean {
            val tmpRoutePriority = userSettingRouteList.firstOrNull {
                it.priority.value == carIdentifier.priority
            }
            return tmpRoutePriority != null &&
                    carIdentifier.depth == USER_ROUTE_DEPTH &&
                    carIdentifier.jamAvoidance == selectedJamAvoidance
        }

        private fun isRecommend(routePriority: RoutePriority) =
            routePriority == RoutePriority.NEW_RECOMMEND || routePriority == RoutePriority.RECOMMEND

        fun createPriority(id: NTRouteSummary.RouteSearchIdentifier): RoutePriority {
            return RoutePriority.findById(id.priority)
        }

        fun NTNvRouteResult.hasPassedRoads(): Boolean {
            return routePassedRoads.isNotEmpty()
        }

        fun NTNvRouteResult.hasViaPoint(): Boolean {
            // Only the first via point is checked; a non-null point at index 0 counts as having
            // via points.
            return getViaPoint(0) != null
        }

        /**
         * A route counts as highway when its charge is positive; a null summary or a charge of 0
         * gives false.
         */
        fun isHighwayRoute(routeSummary: NTCarRouteSummary?): Boolean {
            return (routeSummary?.charge ?: 0) > 0
        }
    }
}
