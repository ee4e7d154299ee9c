package com.sysazo.local.navitimedrive.presentation.evvoto.detail

import android.app.Application
import map.callout.RippleCallout
import com.sysazo.local.navitimedrive.R
import com.sysazo.local.navitimedrive.data.SearchStatus
import com.sysazo.local.navitimedrive.usecase.EvvoToUseCase
import com.sysazo.local.navitimedrive.usecase.MemberUseCase
import io.reactivex.disposables.Disposable
import app.map2.MapStateController
import app.map.overlay.RouteMarkerLayer
import app.util3.DisposableUtil
import app.util3.toGeoLocation

class EvvoToDetailImpactViewModel(
    application: Application,
    navigator: EvvoToDetailNavigator?,
    evvoToUseCase: EvvoToUseCase,
    memberUseCase: MemberUseCase,
    mapStateController: MapStateController,
    param: EvvoToDetailParam.Impact
) : EvvoToDetailViewModel(application, navigator, mapStateController, evvoToUseCase, memberUseCase, param) {
    companion object {
        @JvmStatic
        fun <T> acceptImpactValue(callback: (T) -> Any?, value: T) {
            callback(value)
        }

        @JvmStatic
        fun <T> invokeCallback(callback: (T) -> Any?, value: T) {
            callback(value)
        }
    }

    private var disposable: Disposable? = null


    init {
        // Disposed in onCleared. A failed load leaves searchStatus as it was and tells the user
        // the position could not be fetched.
        disposable = evvoToUseCase.getImpactRecordData(param.date).subscribe({ impactRecordData ->
            searchStatus.set(SearchStatus.Success)

            initializePlayer()

            // Only the location is replaced. The rest of the current map position is passed back
            // unchanged.
            val mapPosition = mapStateController.mapPosition
            mapPosition.location = impactRecordData.coord.toGeoLocation()
            mapStateController.moveMapPosition(mapPosition)

            val calloutPoint = impactRecordData.coord
            // "--" is shown when the record has no address.
            val calloutTitle = impactRecordData.address ?: "--"
            // put a callout with the address on the marker layer of the current map state
            val markerLayer = mapStateController.currentState.mapApis.routeMarkerLayer
            // The map and the layer's marker list are changed together under the map
            // context's lock, so other holders of that lock see both or neither.
            synchronized(markerLayer.mapContext.lock) {
                val callout = RippleCallout(markerLayer.mapContext, calloutTitle, calloutPoint)
                markerLayer.mapContext.getNTMap().addMarker(callout)
                markerLayer.markerList.add(callout)
            }
        }, {
            navigator?.snack(R.string.drive_recorder_detail_failed_get_location)
        })
    }

    override fun onCleared() {
        super.onCleared()
        DisposableUtil.dispose(disposable)
    }
}
