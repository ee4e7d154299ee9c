package com.sysazo.local.navitimedrive.presentation.routesearch.result

import adapter.AdapterItem
import adapter.RouteSummaryAdapter
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.sysazo.local.navitimedrive.R
import com.sysazo.local.navitimedrive.data.Spot
import com.sysazo.local.navitimedrive.data.eventtraffic.EventTrafficSpot
import com.sysazo.local.navitimedrive.data.my.MyRoute
import com.sysazo.local.navitimedrive.data.route.RouteSpotName
import com.sysazo.local.navitimedrive.infra.database.route.data.SpotSearchType
import com.sysazo.local.navitimedrive.infra.net.response.CallResult
import com.sysazo.local.navitimedrive.presentation.OnMapEventHandler
import com.sysazo.local.navitimedrive.presentation.routesearch.result.detail.RouteDetailContentsAdapter
import com.sysazo.local.navitimedrive.presentation.routesearch.result.detourroute.DetourRouteAdViewModel
import com.sysazo.local.navitimedrive.presentation.routesearch.result.item.RouteSummarySelectedItemViewModel
import com.sysazo.local.navitimedrive.presentation.routesearch.result.model.RouteResultParkAndRideViewModel
import com.sysazo.local.navitimedrive.presentation.routesearch.result.tab.AbstractRouteTabViewModel
import com.sysazo.local.navitimedrive.presentation.widget.map.AppZoomControllerViewModel
import com.sysazo.local.navitimedrive.usecase.CommonLogUseCase
import com.sysazo.local.navitimedrive.usecase.EventTrafficUseCase
import app.geo.LocationFix
import app.items.BalloonTapListener
import java.util.Date
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.launch
import app.map2.MapStateController
import route.paint.RoutePaintType
import app.routesearch.RouteSearchSession

class RouteResultViewModel(
    private val eventTrafficUseCase: EventTrafficUseCase,
) : ViewModel(), OnMapEventHandler, BalloonTapListener {

    var bottomSheetMotionProgress: Float

    var isLandscape: Boolean

    var myRoutes: List<MyRoute>?

    var showedParkAndRideView: Boolean

    val param: RouteSearchParam

    var navigator: RouteResultNavigator? = null

    private val commonLogUseCase: CommonLogUseCase

    private val mapStateController: MapStateController

    val showAnim: Int

    val hideAnim: Int

    val showDetailAnim: Int

    val hideDetailAnim: Int

    val bottomSheetState: ObservableField<Int>

    val isLandscapeExpandedBottomSheet: ObservableBoolean

    val isShowRouteSimulationTutorial: ObservableBoolean

    val routeSummaryListAdapter: RouteSummaryAdapter<AdapterItem>

    val routeSummaryClosedListAdapter: RouteSummaryAdapter<AdapterItem>

    val duringMyRouteRegister: ObservableBoolean

    val showSysazoAppStore: SharedFlow<Unit>

    /**
     * Only this class emits. Observers see the read-only flow below.
     */
    private val _showEventTrafficDialog: MutableSharedFlow<EventTrafficSpot>
    val showEventTrafficDialog: SharedFlow<EventTrafficSpot>

    val showParkAndRideView: SharedFlow<Unit>

    val routeDetailAdapter: RouteDetailContentsAdapter

    val isShowRouteDetail: ObservableBoolean

    val parkAndRideViewModel: RouteResultParkAndRideViewModel

    val isPortrait: ObservableBoolean

    val routeTabViewModels: List<AbstractRouteTabViewModel>

    val selectedSummaryViewModel: ObservableField<RouteSummarySelectedItemViewModel>

    val zoomControllerViewModel: AppZoomControllerViewModel

    val detourRouteAdViewModel: DetourRouteAdViewModel

    var isLoading: ObservableBoolean

    val vicsTime: ObservableField<Date>

    val vicsTimeEnabled: ObservableBoolean

    val isPrediction: ObservableBoolean

    private var routeSearchTag: String

    val shouldShowEventTrafficBanner = ObservableBoolean(false)

    var isDetailVisible = ObservableBoolean(false)

    fun hideRouteDetail() {
        // Only clears isShowRouteDetail; isDetailVisible is a separate flag and is left unchanged.
        isShowRouteDetail.set(false)
    }

    // -------------------------------------------------------------------
    // private
    // -------------------------------------------------------------------

    private fun convertFromSpotToLocation(spot: Spot): RouteResultLocation {
        // A spot without a name falls back to the Unknown name. The search type is always NORMAL
        // here, whatever kind of spot is passed in.
        return RouteResultLocation(
            spot.name ?: RouteSpotName.Unknown.name,
            spot.coord.lat,
            spot.coord.lon,
            spot.roadCategory(),
            spot.code,
            SpotSearchType.NORMAL,
            spot.nodeId,
            isExcludeTunnel = spot.isExcludeTunnel
        )
    }

    private fun editMyRoute(myRoute: MyRoute?) {
        // マイルート編集画面に遷移
        myRoute?.let {
            navigator?.showMyRouteEdit(it)
        }
    }

    private fun isCurrent(type: SpotSearchType): Boolean {
        return type == SpotSearchType.CURRENT
    }

    private fun isMainRoute(type: RoutePaintType): Boolean {
        return type == RoutePaintType.MAIN_ROUTE
    }

    private fun sendFinishRouteSearchLog() {
        // Runs in viewModelScope, so the log post is cancelled if the ViewModel is cleared before
        // it finishes.
        viewModelScope.launch {
            commonLogUseCase.postRouteSearchPerformanceEnd()
        }
    }

    private fun showBeforeNavigationDialog(route: RouteSearchSession, onComplete: () -> Unit) {
        // The large car attention comes first, then the closed route notice
        showLargeCarAttentionDialogIfNeed(route) {
            // onComplete runs only if both dialog helpers call their continuation, so any step
            // that never calls back also stops the navigation start.
            showClosedRouteDialogIfNeed(route) {
                onComplete()
            }
        }
    }

    private fun showEventTraffic(provId: String, spotId: String, date: String) {
        viewModelScope.launch {
            val result = eventTrafficUseCase.fetchEventCongestionChart(
                provId,
                spotId,
                date.toInt()
            )

            // Any failed fetch becomes null, so every Error case leads to the snackbar rather than
            // the dialog.
            val data = when (result) {
                is CallResult.Success -> result.value
                is CallResult.Error -> null
            }
            // The spot key joins the two ids with a hyphen, for example provId "13" and spotId
            // "42" give "13-42". This lookup runs before the null check, so it happens on failure
            // too.
            val spot = searchSpotDetail("$provId-$spotId")
            if (data == null) {
                navigator?.showSnack(R.string.route_result_search_event_traffic_error)
            } else {
                // The analytics event is sent only after emit returns, so it is never logged for a
                // failed fetch.
                _showEventTrafficDialog.emit(EventTrafficSpot(spot, data))
                sendFirebaseEvent("イベント渋滞_詳細ダイアログを表示")
            }
        }
    }

    // ------------------------------------------------------------------
    // events
    // ------------------------------------------------------------------

    override fun onClickExistParkingAroundGoalMarker() {
        navigator?.showSelectParkingAroundGoal()
    }

    override fun onChangeMapPosition(mapPosition: LocationFix) {
        // The new position itself is ignored; only the zoom controller is told that the map moved.
        zoomControllerViewModel.onChangeMapPosition()
    }

    override fun onClickLiveCameraRouteIcon(id: String) {
        // ライブカメラ情報表示ダイアログを表示
        navigator?.showLiveCameraDetailDialog(id)
    }

    fun onClickBackPage() {
        // バックボタンクリックリスナー
        navigator?.backPage()
    }

    fun onClickEventTrafficBannerClose() {
        shouldShowEventTrafficBanner.set(false)
    }
}
