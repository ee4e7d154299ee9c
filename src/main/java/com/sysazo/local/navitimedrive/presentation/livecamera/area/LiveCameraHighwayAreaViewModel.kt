/*
 * Loads the highway live camera areas into the area screen. searchArea sets the inherited
 * searchStatus to Loading, disposes any earlier request and subscribes to
 * trafficUseCase.searchLiveCameraArea with "regions", "highway" and the division keys. A result
 * sets Success and passes the list to the adapter, if there is one. An error sets Failed, and
 * onCleared disposes the request that is still held.
 */
package com.sysazo.local.navitimedrive.presentation.livecamera.area

import com.sysazo.local.navitimedrive.data.SearchStatus
import com.sysazo.local.navitimedrive.data.livecamera.LiveCameraDivision
import com.sysazo.local.navitimedrive.usecase.TrafficUseCase
import io.reactivex.disposables.Disposable
import app.util3.DisposableUtil

class LiveCameraHighwayAreaViewModel(private val trafficUseCase: TrafficUseCase) : AbstractAreaViewModel() {
    companion object {
        @JvmStatic
        fun <T> dispatchValue(callback: (T) -> Any?, value: T) {
            callback(value)
        }

        @JvmStatic
        fun <T> dispatchError(callback: (T) -> Any?, value: T) {
            callback(value)
        }
    }


    private var disposable: Disposable? = null

    override fun onCleared() {
        super.onCleared()
        DisposableUtil.dispose(disposable)
    }

    override fun searchArea() {
        searchStatus.set(SearchStatus.Loading)

        // Disposing first means a repeated call drops the previous request's callbacks, so only
        // the latest search can change status or adapter.
        DisposableUtil.dispose(disposable)
        disposable = trafficUseCase.searchLiveCameraArea(
            "regions",
            "highway",
            LiveCameraDivision.Companion.getKeys()
        ).subscribe({ list ->
            searchStatus.set(SearchStatus.Success)
            adapter?.addItems(list)
        }, { _ ->
            searchStatus.set(SearchStatus.Failed)
        })
    }
}
