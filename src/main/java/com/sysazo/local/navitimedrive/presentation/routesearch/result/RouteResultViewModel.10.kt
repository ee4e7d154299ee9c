package com.sysazo.local.navitimedrive.presentation.routesearch.result

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.lifecycle.ViewModel
import com.sysazo.components.routesearch.route.NTIntersectionPointData
import com.sysazo.components.routesearch.route.NTRouteSpotLocation
import com.sysazo.components.routesearch.route.NTRouteSummary
import com.sysazo.components.routesearch.route.RouteSpotInfo
import com.sysazo.local.navitimedrive.data.Coord
import com.sysazo.local.navitimedrive.data.category.CategoryLevel
import com.sysazo.local.navitimedrive.data.construction.ConstructionInfoItems
import com.sysazo.local.navitimedrive.data.deviceaction.IntentNtjService
import com.sysazo.local.navitimedrive.data.route.RouteSpotName
import com.sysazo.local.navitimedrive.data.route.RouteTimeBasis
import com.sysazo.local.navitimedrive.data.setting.TrafficLayerType
import com.sysazo.local.navitimedrive.data.setting.TrafficLineMode
import com.sysazo.local.navitimedrive.infra.database.categorytree.data.CategoryTreeEntity
import com.sysazo.local.navitimedrive.presentation.OnMapEventHandler
import com.sysazo.local.navitimedrive.presentation.freeword.result.ResultUtils
import com.sysazo.local.navitimedrive.presentation.parkandride.ParkAndRideGoalMarker
import com.sysazo.local.navitimedrive.presentation.parkandride.data.TotalRoute
import com.sysazo.local.navitimedrive.presentation.routesearch.result.item.RouteSummarySelectedItemViewModel
import com.sysazo.local.navitimedrive.presentation.widget.reserveparking.ReserveParkingNavigator
import com.sysazo.local.navitimedrive.usecase.ApplicationInformationUseCase
import com.sysazo.local.navitimedrive.usecase.CommonLogUseCase
import com.sysazo.local.navitimedrive.usecase.MediaLogUseCase
import com.sysazo.local.navitimedrive.usecase.RouteSettingUseCase
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.disposables.Disposable
import app.items.BalloonTapListener
import java.util.Date
import app.map2.MapStateController
import app.map2.Result2
import app.routesearch.RouteSearchSession
import app.util3.dispose
import util.disposeAll
import app.util3.getArrivalTime
import util.getDepartureTime
import app.util3.getDisplayName
import app.util3.toChargeDetailData
import app.util3.toCoord

internal class RouteResultViewModel : ViewModel(), OnMapEventHandler, BalloonTapListener {

    private lateinit var param: RouteSearchParam
    internal var navigator: RouteResultNavigator? = null
    private var reserveParkingNavigator: ReserveParkingNavigator? = null
    private lateinit var mapStateController: MapStateController
    private lateinit var routeSettingUseCase: RouteSettingUseCase
    private lateinit var applicationInformationUseCase: ApplicationInformationUseCase
    private lateinit var mediaLogUseCase: MediaLogUseCase
    private lateinit var commonLogUseCase: CommonLogUseCase

    internal var routeSearchObserver: Disposable? = null

    internal var routeSettingObserver = CompositeDisposable()
    private lateinit var openingHoursObserver: CompositeDisposable

    private lateinit var constructionObserver: CompositeDisposable

    private var intentNtjService: IntentNtjService? = null
    private var backPageSpSiteUrl: String? = null
    private var guidanceRoute: RouteSearchSession? = null
    private var tabIdentifiers: List<NTRouteSummary.RouteSearchIdentifier>? = null

    internal var spotDetailObserver: Disposable? = null
    private var parkingSearchObserver: Disposable? = null
    private var groupDriveTrackingObserver: Disposable? = null
    private var categoryObserver: Disposable? = null
    private var isDemoStarted: Boolean = false
    private var isShowParkAndRideRoute = false
    private var totalRoute: TotalRoute? = null
    internal val selectedSummaryViewModel: ObservableField<RouteSummarySelectedItemViewModel> =
        ObservableField()
    internal val vicsTime: ObservableField<Date?> = ObservableField()
    internal val vicsTimeEnabled: ObservableBoolean = ObservableBoolean()
    internal val isPrediction = ObservableBoolean()

    private lateinit var totalGoalMarker: ParkAndRideGoalMarker

    private var backupTilt: Float? = null

    private var endParseDisposable: Disposable? = null
    private var onClickEventTrafficPolygonDisposable: Disposable? = null

    /**
     * The dialog appears only when ETC is in use, the dialog has not been suppressed, and the
     * selected route's guidance has charges not payable by ETC. Every earlier exit calls
     * onComplete straight away.
     */
    private fun showUnavailableEtcAlertDialogIfNeed(
        session: RouteSearchSession,
        onComplete: () -> Unit,
    ) {
        if (!routeSettingUseCase.isUseEtc) {
            onComplete()
            return
        }

        if (!applicationInformationUseCase.isUnavailableEtcDialogVisible()) {
            onComplete()
            return
        }

        val chargeData = session.getGuidanceFor(session.selectedIdentifier)
            ?.mapNotNull { it.toChargeDetailData() }
            ?.filter { !it.isAvailableEtc }

        if (chargeData.isNullOrEmpty()) {
            onComplete()
            return
        }

        navigator?.showUnavailableEtcAlertDialog(chargeData) { noMoreSetting ->
            applicationInformationUseCase.saveUnavailableEtcDialogVisible(!noMoreSetting)
            onComplete()
        }
    }

    /**
     * Entries are grouped by CategoryLevel in reverse declaration order, keeping their input order
     * within a level. An entry whose level matches no lowercased enum name is dropped, and
     * duplicates are kept.
     */
    private fun sortLevel(list: List<CategoryTreeEntity>): List<CategoryTreeEntity> {
        val categoryListSorted = ArrayList<CategoryTreeEntity>()
        CategoryLevel.values().reversed().forEach { level ->
            list.forEach {
                if (it.level == level.name.lowercase()) categoryListSorted.add(it)
            }
        }
        return categoryListSorted
    }

    private fun startDemo() {
        val session = guidanceRoute ?: return
        // Without a guidance route this returns before changing keepAlive or the demo flag.
        session.keepAlive = false
        navigator?.startDemoMode(session)
        isDemoStarted = true
    }

    private fun startDemoWithMemberInduction() {
        val session = guidanceRoute ?: return
        session.keepAlive = false
        navigator?.startDemoModeWithMemberInduction(session)
        isDemoStarted = true
    }

    private fun subscribeRouteSearchComplete() {
        // Any earlier subscription is dropped first, so only one listener handles a route result.
        routeSearchObserver.dispose()
        this.routeSearchObserver = mapStateController.routeStateFlow
            .doOnDispose { routeSearchObserver = null }
            .subscribe({ result ->
                when (result) {
                    is Result2.Success -> {
                        onCompletedRouteSearch(result.data)
                    }
                    is Result2.Error -> {
                        // Error 2000 lets the user choose via points to skip
                        if (result.error.errorCode == 2000) {
                            navigator?.let {
                                val section = result.error.section
                                val viaNames =
                                    if (section == null || section.getViaSpotList() == null) {
                                        emptyList()
                                    } else {
                                        section.getViaSpotList().map { viaInfo ->
                                            viaInfo.getDisplayName() ?: ""
                                        }
                                    }
                                it.showSelectSkipViaDialog(
                                    names = viaNames,
                                    confirmedHandler = skipViaConfirmedHandler(this),
                                    cancelHandler = skipViaCancelHandler(this)
                                )
                            }
                        } else {
                            navigator?.backPageWithError()
                        }
                    }
                }
                // The subscription is one-shot: it is disposed after the first result, so later
                // route state emissions reach neither the dialog nor onCompletedRouteSearch.
                routeSearchObserver.dispose()
            }, {
                // A failure of the stream itself clears the drawn overlays before leaving the
                // page.
                mapStateController.clearMapOverlays()
                navigator?.backPageWithError()
            })
    }

    private fun toRouteSpot(
        routeResultLocation: RouteResultLocation,
        routeSpotLocation: NTRouteSpotLocation,
    ): RouteSpotInfo {
        val routeSpotInfo = RouteSpotInfo(replaceIfTypeIsNotCurrent(routeResultLocation, routeSpotLocation))

        // Home and office are keyed by their coordinates rather than by their names
        val code = when (routeResultLocation.name) {
            // The code is latitude followed by longitude with no separator, e.g. lat 128000000 and
            // lon 503000000 give "128000000503000000".
            RouteSpotName.MyHome.name, RouteSpotName.MyOffice.name -> "${routeResultLocation.latMillSec}${routeResultLocation.lonMillSec}"
            else -> routeResultLocation.name
        }
        code?.let { routeSpotInfo.code = it }

        // The "h" and "o" suffixes keep home and office apart even when both sit at the same
        // coordinates.
        val description = when (routeResultLocation.name) {
            RouteSpotName.MyHome.name -> "${routeResultLocation.latMillSec}${routeResultLocation.lonMillSec}h"
            RouteSpotName.MyOffice.name -> "${routeResultLocation.latMillSec}${routeResultLocation.lonMillSec}o"
            else -> routeResultLocation.name
        }
        description?.let { routeSpotInfo.code = it }

        // One part goes to remark and two parts go to label and description, so "A-B" gives label
        // "A" and description "B". Three or more parts leave the spot unchanged.
        routeResultLocation.code?.split("-")?.let {
            when (it.count()) {
                1 -> {
                    routeSpotInfo.remark = it[0]
                }
                2 -> {
                    it[0]?.let { label ->
                        routeSpotInfo.label = label
                    }
                    it[1]?.let { description ->
                        routeSpotInfo.description = description
                    }
                }
            }
        }
        routeResultLocation.nodeId?.let {
            routeSpotInfo.address = it
        }

        routeSpotInfo.firstSpot?.let { spot ->
            if (!routeResultLocation.intersectionId.isNullOrEmpty()) {
                routeResultLocation.intersectionId?.takeIf { it.isNotEmpty() }?.let {
                    spot.intersectionPointData =
                        NTIntersectionPointData(it.toInt())
                }
            }
        }

        return routeSpotInfo
    }

    private fun toRouteSpotLocation(location: RouteResultLocation): NTRouteSpotLocation {
        val routeSpotLocation = NTRouteSpotLocation(location.toGeoLocation())

        location.roadCategory?.let {
            routeSpotLocation.roadCategory = it.roadCategory
        }

        routeSpotLocation.setExcludeTunnel(location.isExcludeTunnel)

        return routeSpotLocation
    }

    private fun updateConstruction(
        constructionInfoItems: ConstructionInfoItems?,
    ) {
        // For SP_HANKO the back page link replaces construction info, and no impression log is
        // sent.
        if (intentNtjService == IntentNtjService.SP_HANKO) {
            backPageSpSiteUrl?.let {
                selectedSummaryViewModel.get()?.updateHankoBackPageUrlItem(it)
            }
            return
        }

        // Missing items clear what an earlier route showed, so stale construction info does not
        // stay on screen.
        if (constructionInfoItems?.items == null) {
            selectedSummaryViewModel.get()?.clearConstructionInfoItems()
            return
        }

        selectedSummaryViewModel.get()?.updateConstructionInfoItems(
            items = constructionInfoItems,
            callback = constructionInfoCallback(constructionInfoItems, this)
        )

        // The impression log is sent only after the items have been handed to the summary.
        mediaLogUseCase.sendImpLog(constructionInfoItems)
    }

    private fun updateParkAndRideRouteIfNeed() {
        // Removing first keeps repeated calls from drawing the same routes and markers twice.
        removeParkAndRideRouteIfNeed()
        if (isShowParkAndRideRoute) {
            this.totalRoute?.let { totalRoute ->
                totalRoute.transportRoute?.let {
                    mapStateController.drawRoute(it)
                }
                totalRoute.walkRoute?.let {
                    mapStateController.drawRoute(it)
                }
                totalRoute.trainStartMarker?.let {
                    mapStateController.mapFragment.markerHost.markerLayer.add(it)
                }
                totalRoute.trainEndMarker?.let {
                    mapStateController.mapFragment.markerHost.markerLayer.add(it)
                }
            }
            // The goal marker is added whenever the flag is set, even when there is no total
            // route.
            mapStateController.mapFragment.markerHost.markerLayer.add(totalGoalMarker)
        }
    }

    private fun updateRoute(session: RouteSearchSession) {
        this.tabIdentifiers = optimizeSearchedRoute(session)

        // The first optimized tab is selected before drawing, so the routes, markers and region
        // below follow that choice.
        this.tabIdentifiers?.firstOrNull()?.let {
            session.selectIdentifier(it)
        }

        addAllSearchRoute(session)
        addAllSearchRouteMarker(session)
        setMapRegionIfHasRegion(session)
        onUpdateGuidanceRoute(session)
        updateVics()
        showCarSpecInputPromoteDialogIfNeed()
        setDetourRouteAdIfNeeds(session)
    }

    private fun updateVics() {
        val routeResultStore = this.guidanceRoute?.getSelectedRouteInfo()

        if (!isAllowedShowVics() || routeResultStore == null) {
            return
        }

        // A missing section or time type counts as START.
        val specifyType = routeResultStore.routeSection?.specifyTimeType?.value
            ?: RouteTimeBasis.START.specifyType.value
        // With a GOAL time basis the arrival is fixed, so the departure time is shown. Every other
        // basis shows the arrival.
        val isDepTime = RouteTimeBasis.findById(specifyType) == RouteTimeBasis.GOAL

        vicsTime.set(
            when {
                isDepTime -> routeResultStore.getDepartureTime()
                else -> routeResultStore.getArrivalTime()
            }
        )

        // A time equal to now is not a prediction, and no time means false.
        isPrediction.set(
            vicsTime.get()?.let {
                ResultUtils.currentTimeMillis() < it.time
            } ?: false
        )

        vicsTime.get()?.let {
            mapStateController.setDepartureTime(it)
            mapStateController.setDate(it)
        }

        vicsTimeEnabled.set(true)
    }

    fun initMapCondition() {
        val condition = mapStateController.mapCondition
        // Tilt is read before resetMapState, which comes next.
        backupTilt = condition?.tilt

        mapStateController.run {
            resetMapState()
            setScrollCursorEnabled(true)
            closeRouteDetail()
            setRouteLayerVisible(false)
            setTrafficLineMode(TrafficLineMode.FIT)
            setMemberFilterEnabled(false)
            setLocationLayerVisible(false)
            // Zoom level 0 is set without animation.
            setMapZoom(0f, false)

            this.guidanceInfo?.positionSource?.location?.let {
                setCenterLocation(it.toCoord(), false)
            }
        }

        mapStateController.setTrafficLayerType(TrafficLayerType.UNDER_ROUTE_LAYER)
        (param as? RouteResultLocationPairProvider)?.apply {
            mapStateController.addGoalGeoJsonFigure(
                this.goal.run {
                    Coord(this.latMillSec, this.lonMillSec)
                }
            )
        }

        updateParkAndRideRouteIfNeed()
    }

    override fun onCleared() {
        super.onCleared()

        // The lateinit observers must already be set here, or reading them throws
        // UninitializedPropertyAccessException.
        routeSearchObserver.dispose()
        routeSettingObserver.disposeAll()
        openingHoursObserver.disposeAll()
        constructionObserver.disposeAll()
        spotDetailObserver.dispose()
        parkingSearchObserver.dispose()
        groupDriveTrackingObserver.dispose()
        categoryObserver.dispose()
        endParseDisposable.dispose()
        onClickEventTrafficPolygonDisposable.dispose()

        // Dropping the navigators makes any late callback into this view model a no-op.
        navigator = null
        reserveParkingNavigator = null
        commonLogUseCase.clearRouteSearchPerformanceLogAmazonTraceId()
    }
}
