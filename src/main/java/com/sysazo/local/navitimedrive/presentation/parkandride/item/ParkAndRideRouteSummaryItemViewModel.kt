/*
 * Holds data-binding observables for one park-and-ride route card. They are filled from a
 * RouteSummary (title, distance, roads, cost of the route) and a TotalRoute (car, train and
 * walking breakdown, stations, parking cost). The constructor seeds the observables from both
 * inputs, and updateRouteSummary later overwrites them with a new pair. The constructor's
 * routeSummary is kept for identity checks and click callbacks. updateSelected marks the card and,
 * when it is not the selected one, shows its time difference from the selected summary, while the
 * companion object holds stateless checks on route results and priorities.
 */
package com.sysazo.local.navitimedrive.presentation.parkandride.item

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import com.sysazo.components.routesearch.route.RouteResultStore as AnnotationItem
import com.sysazo.components.routesearch.route.NTCarRouteSummary
import com.sysazo.components.routesearch.route.NTNvRouteResult
import com.sysazo.components.routesearch.route.NTRouteSummary
import com.sysazo.local.navitimedrive.R
import com.sysazo.local.navitimedrive.data.route.RoutePriority
import com.sysazo.local.navitimedrive.data.route.RouteSummary
import com.sysazo.local.navitimedrive.presentation.parkandride.data.TotalRoute
import kotlin.math.roundToInt
import app.util3.carRouteSummary

/**
 * パーク＆ライド経路サマリのViewModel.
 */
open class ParkAndRideRouteSummaryItemViewModel(
    totalRoute: TotalRoute,
    val routeSummary: RouteSummary,
    private val listener: ParkAndRideRouteSummaryClickListener?
) {
    /**
     * Replaced by updateRouteSummary; the walking time recomputed there reads this property, so it
     * has to be assigned before that step.
     */
    var totalRoute: TotalRoute = totalRoute

    /**
     * Summary whose values are currently shown, read by getDiffTimeFromSelectedRoute, while
     * routeSummary stays fixed at the constructor value.
     */
    private var displayedSummary: RouteSummary = routeSummary

    /** 経路優先区分 */
    val priority = ObservableField(routeSummary.priority)

    /** 経路番号 */
    val routeNumber = ObservableField(routeSummary.displayRouteNum)

    /** 経路優先種別名称 */
    val routeType = ObservableField(routeSummary.displayPriority?.shortNameResId)

    /** 経路距離 */
    val distance = ObservableInt(routeSummary.distance)

    /** 経路上位道路名称リスト */
    val mainRoads = ObservableField(routeSummary.roads.joinToString("/"))

    /** 経路時間 */
    val necessaryTime = ObservableInt((routeSummary.minute / 60.0).roundToInt())

    /** 経路差分時間 */
    val necessaryDiffTime = ObservableInt(0)

    /** 経路コスト */
    val cost = ObservableInt(routeSummary.cost)

    /** 有料道路かどうか */
    val isHighwayRoute = ObservableBoolean(routeSummary.isHighwayRoute)

    /** 経路種類Background */
    val titleBgColor = ObservableInt(getTitleBgColor(routeSummary))

    /** 経路種類文言 */
    val titleResId = ObservableInt(getTitleRes(routeSummary))

    /** 選択状態か */
    val isSelected = ObservableBoolean()

    /** 料金所名リスト */
    val icList = ObservableField(routeSummary.inOutIcList)

    /** 車移動時間 */
    val carTransitTime = ObservableInt(totalRoute.libraGuidanceRoute.carRouteSummary?.time?.div(60) ?: 0)

    /** 電車移動時間 */
    val trainTransitTime = ObservableInt(totalRoute.trainTime)

    /** 車移動費用 */
    val carCost = ObservableInt(totalRoute.carCost)

    /** 電車移動費用 */
    val trainCost = ObservableInt(totalRoute.trainCost)

    /** 徒歩移動時間 */
    val walkTransitTime = ObservableInt((totalRoute.time / 60.0).roundToInt() - totalRoute.trainTime - totalRoute.carTime)

    /** 乗車駅 */
    val trainStart = ObservableField(totalRoute.entrainingStationName)

    /** 降車駅 */
    val trainGoal = ObservableField(totalRoute.alightingStationName)

    /** 駐車場料金（平均） */
    val parkingAverage = ObservableField(totalRoute.entrainingStationParkingCost)

    /**
     * Refreshes the displayed values from a new summary and total route; isSelected and
     * necessaryDiffTime are not touched here, so the difference shown stays as computed by the
     * last updateSelected call.
     */
    fun updateRouteSummary(summary: RouteSummary, total: TotalRoute) {
        this.totalRoute = total
        displayedSummary = summary
        priority.set(summary.priority)
        routeNumber.set(summary.displayRouteNum)
        routeType.set(summary.displayPriority?.shortNameResId)
        distance.set(summary.distance)
        mainRoads.set(summary.roads.joinToString("/"))
        // Rounds minute / 60 to the nearest integer, with halves going up: a minute value of 5430
        // gives 90.5 and shows 91.
        necessaryTime.set((summary.minute / 60.0).roundToInt())
        cost.set(summary.cost)
        isHighwayRoute.set(summary.isHighwayRoute)
        icList.set(summary.inOutIcList)
        titleBgColor.set(getTitleBgColor(summary))
        titleResId.set(getTitleRes(summary))
        // Divides by 60 in integer arithmetic, so the remainder is dropped (150 gives 2) unlike
        // the rounded times elsewhere; a missing car summary or time gives 0.
        carTransitTime.set(total.libraGuidanceRoute.carRouteSummary?.time?.div(60) ?: 0)
        trainTransitTime.set(total.trainTime)
        carCost.set(total.carCost)
        trainCost.set(total.trainCost)
        // Walking time is the rounded total minus train and car times; this.totalRoute was set to
        // total on the first line, so this uses the new route. Example: time 3000 gives 50, minus
        // trainTime 20 and carTime 15, leaves 15.
        walkTransitTime.set((totalRoute.time / 60.0).roundToInt() - totalRoute.trainTime - totalRoute.carTime)
        parkingAverage.set(total.entrainingStationParkingCost)
        trainStart.set(total.entrainingStationName)
        trainGoal.set(total.alightingStationName)
    }

    /**
     * Reads isSelected back after setting it, so the branch follows the selected argument: a
     * selected card shows a difference of 0, an unselected one shows its time relative to
     * selectedSummary.
     */
    fun updateSelected(selected: Boolean, selectedSummary: RouteSummary) {
        this.isSelected.set(selected)
        necessaryDiffTime.set(
            if (!isSelected.get()) {
                getDiffTimeFromSelectedRoute(selectedSummary)
            } else {
                0
            }
        )
    }

    /**
     * Only route number MOST_RECOMMEND_ROUTE_TAB_INDEX (0) is labelled car-only, split by
     * isHighwayRoute; every other route number is labelled car and train.
     */
    private fun getTitleRes(summary: RouteSummary): Int {
        return if (summary.displayRouteNum == MOST_RECOMMEND_ROUTE_TAB_INDEX) {
            if (summary.isHighwayRoute) {
                R.string.park_and_ride_tab_car_only_highway
            } else {
                R.string.park_and_ride_tab_car_only_ordinary
            }
        } else {
            R.string.park_and_ride_tab_car_and_train
        }
    }

    /**
     * Uses the same branching as getTitleRes, so for a given summary the background matches the
     * title text.
     */
    private fun getTitleBgColor(summary: RouteSummary): Int {
        return when (summary.displayRouteNum) {
            MOST_RECOMMEND_ROUTE_TAB_INDEX -> {
                if (summary.isHighwayRoute) {
                    R.drawable.route_result_summary_highway_background
                } else {
                    R.drawable.route_result_summary_ordinary_background
                }
            }
            else -> R.drawable.park_and_ride_summary_title_background
        }
    }

    /**
     * Compares against the summary currently displayed, including later updates. A positive
     * result means this route takes longer, so 5400 against 3600 gives 30.
     */
    private fun getDiffTimeFromSelectedRoute(routeSummary: RouteSummary): Int {
        // Subtracts before rounding, so a faster route gives a negative value: 3000 against 3600
        // gives -10.
        return ((displayedSummary.minute - routeSummary.minute) / 60.0).roundToInt()
    }

    /**
     * 同一の経路サマリかどうかの判定
     * @param identifier 検索識別情報
     * @return 同一経路サマリの場合にtrueを返す
     */
    fun isSameRoute(identifier: NTRouteSummary.RouteSearchIdentifier) = routeSummary.identifier == identifier

    /**
     * Reports the constructor's routeSummary, not a summary passed later to updateRouteSummary;
     * the selected-item subclass overrides this.
     */
    open fun onClickList(tabIndex: Int) {
        listener?.onClickList(routeSummary, tabIndex)
    }

    /**
     * Also passes the constructor's routeSummary; with a null listener the tap does nothing.
     */
    fun onClickRouteDetail(tabIndex: Int) {
        listener?.onClickRouteDetail(routeSummary, tabIndex)
    }

    fun onClickStartNavigation() {
        listener?.onClickStartNavigation(routeSummary)
    }

    companion object {
        const val MOST_RECOMMEND_ROUTE_TAB_INDEX = 0
        /**
         * Depth that isUserSettingPriority accepts as a user-specified route.
         */
        private const val USER_ROUTE_DEPTH = 0

        /**
         * 経路カスタマイズボタンを有効にして良いかを判定.
         *
         * 経由地が含まれておらず、通過道路が含まれている時のみ有効とする
         *
         * @param viewItem 表示対象経路
         */
        fun canRouteCustomize(viewItem: AnnotationItem?): Boolean {
            // A null item or an item without a route result gives false.
            val routeResult = viewItem?.routeResult
            return if (routeResult != null) {
                !routeResult.hasViaPoint() && routeResult.hasPassedRoads()
            } else {
                false
            }
        }

        /**
         * Returns false when the list is empty or has no entry whose priority value equals
         * carIdentifier.priority; the matched entry is only checked for existence. Otherwise the
         * result is true only if depth is USER_ROUTE_DEPTH and jamAvoidance equals the argument.
         */
        fun isUserSettingPriority(
            carIdentifier: NTCarRouteSummary.CarSearchIdentifier,
            userSettingRouteList: List<RoutePriority>,
            jamAvoidance: Int
        ): Boolean {
            //ユーザー指定のルート条件で渋滞回避を指定して検索した時のルートか
            return if (userSettingRouteList.isNotEmpty()) {
                //userSettingRouteListにcarIdentifierと一致するpriorityが存在するか
                userSettingRouteList
                    .firstOrNull { routePriority ->
                        routePriority.priority.value == carIdentifier.priority
                    } ?: return false

                //carIdentifierのdepthがユーザー指定ルートのdepthか && carIdentifierの渋滞回避が一致するか
                carIdentifier.depth == USER_ROUTE_DEPTH && carIdentifier.jamAvoidance == jamAvoidance
            } else {
                false
            }

        }

        /**
         * おすすめ経路の経路種別かどうかの判定.
         *
         * @param priority 経路種別
         * @return おすすめ経路の場合にtrueを返す
         */
        private fun isRecommend(priority: RoutePriority): Boolean {
            return priority == RoutePriority.NEW_RECOMMEND || priority == RoutePriority.RECOMMEND
        }

        /**
         * 経路種別の生成.
         *
         * @param id 経路種別ID
         * @return 経路種別
         */
        fun createPriority(id: NTRouteSummary.RouteSearchIdentifier) =
            RoutePriority.findById(id.priority)

        /**
         * 結果に通過道路が含まれるかを返す
         * @receiver 対象の検索結果
         * @return 通過道路情報が含まれる場合は true
         */
        fun NTNvRouteResult.hasPassedRoads(): Boolean {
            return routePassedRoads.isNotEmpty()
        }

        /**
         * 経路結果に経由地が含まれるかを返す.
         *
         * @receiver 対象の検索結果
         * @return 経由地情報が含まれる場合は true
         */
        fun NTNvRouteResult.hasViaPoint(): Boolean {
            // Looks only at the via point at index 0; a non-null value there counts as having via
            // points.
            return getViaPoint(0) != null
        }

        /**
         * 有料道路の経路かどうかの判定
         *
         * @param summary 車経路サマリ情報
         *
         * @return 有料経路の場合にtrueを返す
         */
        fun isHighwayRoute(summary: NTCarRouteSummary?): Boolean {
            // A null summary counts as not a toll route; otherwise any positive charge does, and
            // zero or a negative charge does not.
            if (summary == null) {
                return false
            }
            val charge = summary.charge
            return charge > 0
        }
    }
}
