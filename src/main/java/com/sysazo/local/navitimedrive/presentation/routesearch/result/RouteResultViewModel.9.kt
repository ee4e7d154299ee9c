package com.sysazo.local.navitimedrive.presentation.routesearch.result

import androidx.databinding.ObservableBoolean
import androidx.lifecycle.ViewModel
import analytics2.AnalyticsTracker
import app.dialog2.RemoteConfigReader
import io.reactivex.disposables.Disposable
import io.reactivex.disposables.CompositeDisposable
import app.items.BalloonTapListener
import app.map2.MapStateController
import routesearch.RouteSession
import app.util3.DisposableUtil
import util.getDepartureTime
import util.getNvRouteResult
import app.util3.toSubRouteList
import com.sysazo.components.routesearch.route.NTCarRoadCategory
import com.sysazo.components.routesearch.route.NTRouteSummary
import com.sysazo.components.routesearch.search.NTCarSection
import com.sysazo.local.navitimedrive.data.CategoryItem
import com.sysazo.local.navitimedrive.data.DateFormat
import com.sysazo.local.navitimedrive.data.Spot
import com.sysazo.local.navitimedrive.data.eventtraffic.EventTrafficSpotPolygon
import com.sysazo.local.navitimedrive.data.remoteconfig.RemoteConfigKey
import com.sysazo.local.navitimedrive.data.route.RoutePriority
import com.sysazo.local.navitimedrive.data.setting.CarType
import com.sysazo.local.navitimedrive.data.setting.ChargeDivision
import com.sysazo.local.navitimedrive.data.setting.RegulationDivision
import com.sysazo.local.navitimedrive.data.spot.SearchSpotAddParams
import com.sysazo.local.navitimedrive.infra.net.url.member.MemberPageInductionType
import com.sysazo.local.navitimedrive.presentation.OnMapEventHandler
import com.sysazo.local.navitimedrive.presentation.routesearch.result.data.OpeningHoursMessage
import com.sysazo.local.navitimedrive.presentation.routesearch.result.detail.RouteSummaryGuideItemViewModel
import com.sysazo.local.navitimedrive.usecase.ApplicationInformationUseCase
import com.sysazo.local.navitimedrive.usecase.CategoryUseCase
import com.sysazo.local.navitimedrive.usecase.MemberUseCase
import com.sysazo.local.navitimedrive.usecase.RouteSettingUseCase
import com.sysazo.local.navitimedrive.usecase.SpotUseCase
import com.sysazo.local.navitimedrive.usecase.VehicleManagerUseCase

class RouteResultViewModel(
    private val memberUseCase: MemberUseCase,
    private val routeSettingUseCase: RouteSettingUseCase,
    private val applicationInformationUseCase: ApplicationInformationUseCase,
    private val spotUseCase: SpotUseCase,
    private val vehicleManagerUseCase: VehicleManagerUseCase,
    private val categoryUseCase: CategoryUseCase,
    val mapStateController: MapStateController
) : ViewModel(), OnMapEventHandler, BalloonTapListener {

    companion object {
        private const val MINIMUM_JARNEY_LENGTH_FOR_LONG_DISTANCE = 100_000
        private const val MINIMUM_JARNEY_LENGTH_FOR_SHORT_DISTANCE = 15_000
        private const val PARK_AND_RIDE_SHOW_DISTANCE_BEFORE_EXPRESS = 10_000
    }

    private var categoryObserver: Disposable? = null

    var navigator: RouteResultNavigator? = null
    private var tabIdentifiers: List<NTRouteSummary.RouteSearchIdentifier>? = null

    private var guidanceRoute: RouteSession? = null

    private var isShowedCarSpecInputPromoteDialog = false

    private var isParkAndRideSpot: Boolean = false
    private var showedParkAndRideView: Boolean = false
    private var eventTrafficSpotPolygon: EventTrafficSpotPolygon? = null

    // ルート詳細の表示状態
    private val isShowRouteDetail = ObservableBoolean(false)


    private val openingHoursObserver = CompositeDisposable()
    private val openingHoursItemMap: MutableMap<RoutePriority, OpeningHoursMessage> = mutableMapOf()

    private fun setupOpeningHoursAlert(session: RouteSession) {
        // Dropping earlier subscriptions keeps a previous session's replies from writing into
        // openingHoursItemMap.
        openingHoursObserver.clear()

        val spotId = session.section.destinationSpot.let { destinationSpot -> "${destinationSpot.label}-${destinationSpot.description}" }

        SearchSpotAddParams.createSpotListDefaultAddParams(memberUseCase.isMember()).also { condition ->
            session.routeInfos?.map { routeInfos -> routeInfos.routeSearchIdentifier to routeInfos.getDepartureTime() }?.forEach { rideForecast ->
                val firstIdentifiers = rideForecast.first ?: return@forEach
                // Every route sharing the identifier gets the same opening-hours message.
                // Priorities unknown to findById are dropped before storing.
                session.getSameIdentifier(firstIdentifiers)?.map { rideForecastSec -> RoutePriority.findById(rideForecastSec.priority) }?. let { routePriorities ->
                    val newDepartureTime = rideForecast.second ?: return@let
                    // Failures are ignored. A priority without an entry makes the dialog step just
                    // call its callback.
                    openingHoursObserver.add(
                        spotUseCase.searchSpotDetail(condition, spotId, newDepartureTime)
                            .subscribe(
                                { spotDetail ->
                                    routePriorities.filterNotNull().forEach { priority ->
                                        openingHoursItemMap[priority] = OpeningHoursMessage(spotDetail)
                                    }
                                },
                                { }
                            )
                    )
                }
            }
        }
    }

    /**
     * This is true only while the view has not been shown, a polygon is known and a guidance route
     * is set.
     */
    private fun shouldConfirmHasParkAndRide(): Boolean {
        if (showedParkAndRideView) {
            return false
        }
        if (eventTrafficSpotPolygon == null) {
            return false
        }
        guidanceRoute ?: return false
        return true
    }

    private fun shouldShowParkAndRideRoute(session: RouteSession): Boolean {
        val identifier = tabIdentifiers?.firstOrNull() ?: return false
        val summary = session.findSummary(identifier) ?: return false
        val rideForecast = session.findRouteInfoFor(identifier) ?: return false

        val lengthEnough =
            (MINIMUM_JARNEY_LENGTH_FOR_SHORT_DISTANCE..MINIMUM_JARNEY_LENGTH_FOR_LONG_DISTANCE).contains(summary.distance)
        val dateInRage = DateFormat.isDateInRange(
            rideForecast.getDepartureTime(),
            RemoteConfigReader.getLong(RemoteConfigKey.LAST_ONE_RIDE_START_FOR_TARGET_TIMEFRAME).toInt(),
            RemoteConfigReader.getLong(RemoteConfigKey.LAST_ONE_RIDE_END_FOR_TARGET_TIMEFRAME).toInt()
        )
        val hasVia = session.section.viaSpotCount > 0
        val reversedLinks = session.getNvRouteResult()
            ?.toSubRouteList()
            ?.reversed()

        // NOTE: 末尾から累計距離が10kmを超えるリンクの手前までを対象とする (超えなければ対象なし)
        var totalLength = 0
        // Walking from the route's end, this finds the first link that pushes the running total
        // past 10 km, and takes only the links before it. For reversed lengths 4000, 5000, 3000
        // the totals are 4000, 9000, 12000, so the index is 2 and the first two links (9000 m) are
        // used. If the total never passes 10 km, -1 becomes 0 and no links are used.
        val targetCount = reversedLinks?.indexOfFirst { link ->
            totalLength += link.length
            totalLength > PARK_AND_RIDE_SHOW_DISTANCE_BEFORE_EXPRESS
        }?.coerceAtLeast(0) ?: 0
        val targetLinks = reversedLinks?.take(targetCount)

        val expressLength = targetLinks
            ?.filter { it.roadCategory == NTCarRoadCategory.EXPRESS }
            ?.sumOf { it.length } ?: 0
        val nonExpressLength = targetLinks
            ?.filter { it.roadCategory != NTCarRoadCategory.EXPRESS }
            ?.sumOf { it.length } ?: 0
        val travelTime = targetLinks?.sumOf { route -> route.travelTime } ?: 0

        // Remote config values are in km/h and become whole m/s by integer division. For example,
        // 80 km/h gives 80000 / 3600 = 22.
        val expressSpeed = RemoteConfigReader.getLong(RemoteConfigKey.BASE_SPEED_FOR_HIGHWAY_CONGESTION).toInt() * 1000 / 3600
        val nonExpressSpeed = RemoteConfigReader.getLong(RemoteConfigKey.BASE_SPEED_FOR_ORDINARY_CONGESTION).toInt() * 1000 / 3600
        // travelTime is summed in thousandths of a second, so dividing by 1000 puts it in the same
        // seconds unit as length / speed.
        val travelSeconds = travelTime / 1000
        val expressCongestedTime = expressLength / expressSpeed
        // The final stretch counts as congested when its expected time exceeds the time at the
        // base speeds. For example, 6000 m express at 22 m/s is 272 s, plus 3000 m ordinary at 8
        // m/s is 375 s, so the threshold is 647 s.
        val hasHighCongested = travelSeconds > nonExpressLength / nonExpressSpeed + expressCongestedTime

        return !hasVia && isParkAndRideSpot && lengthEnough && dateInRage && hasHighCongested
    }

    private fun showCarSpecInputPromoteDialogIfNeed() {
        if (isShowedCarSpecInputPromoteDialog) return
        if (!memberUseCase.isPlusMember()) return
        // This is used as a statement. The method continues only if the charge division is
        // registered or the car type is REGISTER.
        when {
            routeSettingUseCase.getChargeDivision() == ChargeDivision.REGISTERED -> true
            routeSettingUseCase.getCarType() == CarType.REGISTER -> true
            else -> return
        }
        // Both lookups read the regulation division value. The dialog is only for large cars.
        if (RegulationDivision.get(vehicleManagerUseCase.getUserCarRegulationDivision())?.isLargeCar() != true &&
            ChargeDivision.get(vehicleManagerUseCase.getUserCarRegulationDivision()).firstOrNull()?.isLargeCar() != true
        ) return
        // If height, width and length are all set, there is nothing left to ask for.
        if (
            vehicleManagerUseCase.getUserCarHeight() > 0 &&
            vehicleManagerUseCase.getUserCarWidth() > 0 &&
            vehicleManagerUseCase.getUserCarLength() > 0
        ) return
        if (!applicationInformationUseCase.isCarSpecInputPromoteDialogVisible()) return
        navigator?.showCarSpecAlertDialog { dontShowNext ->
            applicationInformationUseCase.saveCarSpecInputPromoteDialogVisible(dontShowNext.not())
        }
        // Once set, the dialog is not offered again by this ViewModel instance.
        isShowedCarSpecInputPromoteDialog = true

        AnalyticsTracker.tracker.track(
            "\u5927\u578b\u8eca\u7a2e\u767b\u9332UI\u6539\u5584",
            "\u30d7\u30e9\u30b9\u30b3\u30fc\u30b9_\u30eb\u30fc\u30c8\u7d50\u679c_\u8eca\u9ad8\u8eca\u5e45\u30c0\u30a4\u30a2\u30ed\u30b0_\u8868\u793a"
        )
    }

    private fun showClosedRouteDialogIfNeed(session: RouteSession, callback: () -> Unit) {
        val routeSummary = session.selectedRouteInfo
        // For a flagged route, the callback runs only after the closed-route dialog answers.
        if (routeSummary?.isRouteSummaryFlagged == true) {
            navigator?.showClosedRouteDialog { callback() }
        } else {
            callback()
        }
    }

    private fun showIcSpotDetail(ic: RouteSummaryGuideItemViewModel.Ic) {
        val spot: Spot = Spot(
            title = ic.spotName,
            distance = ic.distance,
            coord = ic.coord,
            icType = ic.icType
        )

        // Disposing the previous request means only the latest IC tap opens a detail screen.
        DisposableUtil.dispose(categoryObserver)
        categoryObserver = categoryUseCase.getCategory(listOf("08", "0803", "0803001", "0803001001"))
            .subscribe(
                { categoryTreeEntityList ->
                    navigator?.showIcSpotDetail(
                        spot = spot.copy(
                            categoryList = sortLevel(categoryTreeEntityList)
                                .map { categoryTreeEntity ->
                                    CategoryItem(
                                        categoryTreeEntity.code,
                                        categoryTreeEntity.level,
                                        categoryTreeEntity.name,
                                        categoryTreeEntity.ruby,
                                        null
                                    )
                                }
                        ),
                        ic.date,
                        ic.arrivalMinute
                    )
                },
                {
                    // On failure, the detail still opens, using the spot without categories.
                    navigator?.showIcSpotDetail(
                        spot = spot,
                        ic.date,
                        ic.arrivalMinute
                    )
                }
            )
    }

    /**
     * 大型車ユーザーの場合、注意喚起ダイアログを展示する
     */
    private fun showLargeCarAttentionDialogIfNeed(session: RouteSession, callback: () -> Unit) {
        if (!applicationInformationUseCase.isLargeCarAttentionVisible()) {
            callback()
            return
        }
        // Sections that are not NTCarSection give null here.
        val carTypeInt: Int? = (session.section as? NTCarSection)?.carType?.value

        // An unknown or null division skips the dialog and proceeds through the callback.
        if (RegulationDivision.get(carTypeInt)?.isLargeCar() ?: run {
                callback()
                return
            }) {
            // The callback runs only from the dialog's answer. The checkbox is stored inverted as
            // the "visible" setting.
            navigator?.showLargeCarAttentionDialog { dontShowNextTime ->
                applicationInformationUseCase.saveLargeCarAttentionVisible(dontShowNextTime.not())
                callback()
            }
        } else {
            callback()
        }
    }

    private fun showMemberInduction(type: MemberPageInductionType) {
        // Map overlays are cleared before leaving for the member page.
        mapStateController.clearMapOverlays()
        navigator?.showMemberPage(type)
    }

    /**
     * ナビ案内に関する注意喚起ダイアログを、非表示設定でなければ展示する
     */
    private fun showNavigationTermsDialogIfNeed(callback: () -> Unit) {
        if (!applicationInformationUseCase.isNavigationTermsVisible()) {
            callback()
            return
        }
        // As with the large car dialog, the callback waits for the dialog's answer.
        navigator?.showNavigationTermsDialog { dontShowNextTime ->
            applicationInformationUseCase.saveNavigationTermsVisible(dontShowNextTime.not())
            callback()
        }
    }

    /**
     * 選択中ルートに営業時間外の情報があれば、営業時間外ダイアログを展示する
     */
    internal fun showOpeningHoursAlertDialogIfNeed(session: RouteSession, callback: () -> Unit) {

        // With no selected identifier, an unknown priority or no cached message, the flow
        // continues without a dialog.
        val openingHoursItem = session.selectedIdentifier
            ?.run { priority }
            ?.let { priority -> RoutePriority.findById(priority) }
            ?.let { openingHoursItemMap[it] } ?: run {
            callback()
            return
        }

        navigator?.showOpeningHoursAlertDialog(
            openingHoursItem,
            { callback() }
        )
    }

    /** ルート詳細一覧を展示する */
    private fun showRouteDetail(tabPosition: Int) {
        isShowRouteDetail.set(true)
        setUpRouteDetailAdapter(tabPosition)
    }

}
