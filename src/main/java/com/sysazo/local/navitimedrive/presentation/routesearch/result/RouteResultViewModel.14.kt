package com.sysazo.local.navitimedrive.presentation.routesearch.result

import androidx.databinding.ObservableBoolean
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.sysazo.components.routesearch.guidance.NTGpInfo
import com.sysazo.local.navitimedrive.data.my.MyRoute
import com.sysazo.local.navitimedrive.data.sapa.Sapa
import com.sysazo.local.navitimedrive.presentation.OnMapEventHandler
import com.sysazo.local.navitimedrive.usecase.ApplicationInformationUseCase
import com.sysazo.local.navitimedrive.usecase.TrafficUseCase
import java.util.Calendar
import kotlinx.coroutines.launch
import livecamera.LiveCameraIconView
import app.map2.MapStateController

class RouteResultViewModel(
    private val applicationInformationUseCase: ApplicationInformationUseCase,
    private val trafficUseCase: TrafficUseCase,
    val mapStateController: MapStateController
) : ViewModel(), OnMapEventHandler, LiveCameraIconView {

    var bottomSheetMotionProgress = 0f

    var isLandscape = false

    var myRoutes: List<MyRoute>? = null

    var showedParkAndRideView = false

    var navigator: RouteResultNavigator? = null

    var isLoading = ObservableBoolean()

    var isDetailVisible = ObservableBoolean()

    override fun onClickSapaMarker(event: Sapa) {
        // Does nothing while no navigator is attached.
        navigator?.showSapaDetail(event)
    }

    fun saveLastRouteSearchDate() {
        // Stores the moment of this call.
        applicationInformationUseCase.saveLastRouteSearchDate(Calendar.getInstance().time)
    }

    override fun showAvailableLiveCameraIcon(liveCameraList: List<NTGpInfo.NTLiveCameraInfo>) {
        // Runs in viewModelScope, so the lookup is cancelled once this ViewModel is cleared and
        // late results never reach the map.
        viewModelScope.launch {
            trafficUseCase.searchAvailableLiveCameraDetailList(liveCameraList)?.let {
                // A null result stops at the let above; this skips an empty list, so the map is
                // only updated when at least one camera is available.
                if (!it.isNullOrEmpty()) {
                    mapStateController.addLiveCameras(it)
                }
            }
        }
    }

    companion object
}
