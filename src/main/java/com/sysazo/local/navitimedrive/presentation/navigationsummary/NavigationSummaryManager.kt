/*
 * Keeps a running tally of distance driven, driving time and reroute count for a navigation
 * session, and persists them through NavigationSummaryUseCase. updateGuide takes each guidance
 * point list and works out the distance covered on the current route from its passed points. It
 * saves when enough time or distance has built up since the last save. The reroute and pause
 * callbacks fold the current route's distance into pastNavigationDistance, because the
 * passed-point sum starts again on a new route. startTime is the shared interval start that every
 * save measures elapsed time against.
 */
package com.sysazo.local.navitimedrive.presentation.navigationsummary

import com.sysazo.local.navitimedrive.presentation.freeword.result.ResultUtils
import com.sysazo.local.navitimedrive.usecase.NavigationSummaryUseCase
import location.provider.ForecastPoint
import location.provider.GuidancePointList
import app.map2.MapStateController
import java.util.Date

class NavigationSummaryManager(
    private val useCase: NavigationSummaryUseCase,
    private val mapStateController: MapStateController,
) : GuidancePointList.Filter {

    /**
     * Distance covered on the current route only; updateGuide rebuilds it from zero on every call.
     */
    private var currentNavigationDistance = DEFAULT_DISTANCE
    /**
     * Progress already made toward the first counted guide point when counting began; it is
     * subtracted so that distance driven before that point is not counted.
     */
    private var prevGuidePointDistance = DEFAULT_DISTANCE
    private var startTime = DEFAULT_START_DATE_TIME
    private var rerouteTimes = DEFAULT_REROUTE_TIMES
    private var totalNavigationDistance = useCase.totalNavigationDistance
    private var pastNavigationDistance = useCase.pastNavigationDistance
    /**
     * Total at the last save, compared against totalNavigationDistance to apply the distance
     * threshold.
     */
    private var lastNavigationDistance = useCase.totalNavigationDistance
    /**
     * First index in the filtered passed-point list that is counted; it is persisted on pause.
     */
    private var startGuidePointIndex = useCase.startGuidePointIndex

    private fun clear() {
        useCase.clearNavigationSummary()
        currentNavigationDistance = DEFAULT_DISTANCE
        prevGuidePointDistance = DEFAULT_DISTANCE
        pastNavigationDistance = useCase.pastNavigationDistance
        lastNavigationDistance = useCase.totalNavigationDistance
        totalNavigationDistance = useCase.totalNavigationDistance
        startGuidePointIndex = useCase.startGuidePointIndex
        rerouteTimes = useCase.rerouteTimes
    }

    private fun saveEstimatedTransitTime() {
        mapStateController.getCurrentRoute()?.getSelectedRouteInfo()?.routeResult?.routeSummary?.getEstimatedTime()?.let {
            useCase.saveEstimatedNavigationTime(it.toLong())
        }
    }

    /**
     * Adds the interval since startTime to the stored total time, so callers must move startTime
     * forward afterwards or the same interval is added again.
     */
    private fun saveNavigationSummary(currentTime: Long) {
        useCase.saveTotalNavigationDistance(totalNavigationDistance)
        lastNavigationDistance = totalNavigationDistance
        val totalNavigationTime = useCase.totalNavigationTime
        useCase.saveTotalNavigationTime(totalNavigationTime + (currentTime - startTime))
    }

    /**
     * Folds the current-route distance into the past distance, because after a reroute or pause
     * the passed-point sum starts again.
     */
    private fun updatePastNavigationDistance() {
        pastNavigationDistance += currentNavigationDistance
        currentNavigationDistance = DEFAULT_DISTANCE
        useCase.savePastNavigationDistance(pastNavigationDistance)
        prevGuidePointDistance = DEFAULT_DISTANCE
    }

    fun onCompletedReroute() {
        saveNavigationSummary(ResultUtils.currentTimeMillis())
        updatePastNavigationDistance()
        startTime = ResultUtils.currentTimeMillis()
        rerouteTimes++
        useCase.saveRerouteTimes(rerouteTimes)
    }

    fun onDestroy() {
        if (mapStateController.isNavigating()) {
            useCase.saveIsDestroyedActivityDuringNavigation(true)
        }
        // DEFAULT_START_DATE_TIME means navigation never started, so there is no interval or
        // distance to save.
        if (startTime != DEFAULT_START_DATE_TIME) {
            onPausedNavigation()
        }
    }

    fun onFailedReroute() {
        val currentTime = ResultUtils.currentTimeMillis()
        saveNavigationSummary(currentTime)
        updatePastNavigationDistance()
        startTime = currentTime
    }

    fun onPausedNavigation() {
        useCase.saveStartGuidePointIndex(startGuidePointIndex)
        saveNavigationSummary(ResultUtils.currentTimeMillis())
        updatePastNavigationDistance()
    }

    fun onResumedNavigation() {
        useCase.saveUpdateStartGuidePointIndex(true)
        startTime = Date().time
    }

    fun onStartedNavigation() {
        // After the activity was destroyed mid-navigation, the stored totals are kept and only the
        // start index is taken again; otherwise everything is reset.
        if (useCase.isDestroyedActivityDuringNavigation()) {
            onResumedNavigation()
        } else {
            clear()
        }
        startTime = ResultUtils.currentTimeMillis()
        saveEstimatedTransitTime()
    }

    fun updateGuide(guidanceInfo: GuidancePointList) {
        if (!mapStateController.isNavigating()
            || mapStateController.isGuidanceActive
            || mapStateController.isRouteGuidanceRunning()
        ) return

        val normalFirstPassingGuidePoint = guidanceInfo.getForecastPoint(
            guidanceInfo.getIndexByMode(GuidancePointList.DisplayMode.NORMAL)
        )
        if (useCase.shouldUpdateStartGuidePointIndex()) {
            // NOTE: 最初の案内地点までの距離分を減算
            normalFirstPassingGuidePoint?.let {
                // Example: distanceFromPrevPoint 300 and distanceFromCurrentLocation 120 give 180
                // already driven on this leg; negative results clamp to 0.
                prevGuidePointDistance = maxOf(
                    DEFAULT_DISTANCE,
                    it.guidePoint.distanceFromPrevPoint - it.distanceFromCurrentLocation,
                )
                // At index 0 with no progress yet, the flag stays set and the method returns, so
                // the start index is taken on a later update and no distance is counted now.
                if (it.guidePoint.index == 0 && prevGuidePointDistance == 0) return
                startGuidePointIndex = it.guidePoint.index
                useCase.saveUpdateStartGuidePointIndex(false)
            }
        }

        currentNavigationDistance = DEFAULT_DISTANCE
        // Sums the legs of passed points from startGuidePointIndex onward, because filtering keeps
        // only passed points in filterPoints.
        for (i in startGuidePointIndex until guidanceInfo.filterPoints(this@NavigationSummaryManager).size) {
            currentNavigationDistance += guidanceInfo
                .filterPoints(this@NavigationSummaryManager)[i].guidePoint
                .distanceFromPrevPoint
        }

        // Adds the partial progress toward the next NORMAL point, using the same clamped formula
        // as above.
        normalFirstPassingGuidePoint?.let {
            currentNavigationDistance += maxOf(
                DEFAULT_DISTANCE,
                it.guidePoint.distanceFromPrevPoint - it.distanceFromCurrentLocation,
            )
        }
        currentNavigationDistance -= prevGuidePointDistance
        totalNavigationDistance = pastNavigationDistance + currentNavigationDistance

        val currentTime = ResultUtils.currentTimeMillis()
        // Example: a total of 250 against a last-saved 140 differs by 110, which reaches
        // MAX_DIFF_DISTANCE of 100, so it saves even within the minute.
        if (currentTime - startTime >= MAX_DIFF_TIME || totalNavigationDistance - lastNavigationDistance >= MAX_DIFF_DISTANCE) {
            saveNavigationSummary(currentTime)
            startTime = currentTime
        }
    }

    /**
     * Passed points are the only ones updateGuide sums.
     */
    override fun filtering(target: ForecastPoint): Boolean {
        return target.passed
    }

    companion object {
        private const val DEFAULT_DISTANCE = 0
        private const val DEFAULT_START_DATE_TIME = -1L
        private const val DEFAULT_REROUTE_TIMES = 0

        // NOTE: 前回保存から1分以上経過、または100m以上進んだ場合は保存
        private const val MAX_DIFF_TIME = 60 * 1000
        /**
         * Compared in updateGuide against the distance added since the last save.
         */
        private const val MAX_DIFF_DISTANCE = 100
    }
}
