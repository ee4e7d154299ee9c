/*
 * Loads the roads of one area from the traffic use case and exposes the adapter, a search status
 * and the last update time to the binding. The constructor starts a search at once, and the
 * fragment's sync menu calls searchRoad again. A non-empty result fills the adapter; an empty one
 * sets NoData and an error sets Failed. The subscription is held in disposable and disposed in
 * onCleared.
 */
package com.sysazo.local.navitimedrive.presentation.traffictext.road

import androidx.databinding.ObservableField
import com.sysazo.local.navitimedrive.R
import com.sysazo.local.navitimedrive.data.DateFormat
import com.sysazo.local.navitimedrive.data.SearchStatus
import com.sysazo.local.navitimedrive.presentation.toolbar.ToolbarViewModel
import com.sysazo.local.navitimedrive.usecase.TrafficUseCase
import io.reactivex.disposables.Disposable
import app.util3.DisposableUtil
import java.util.Date

class TrafficTextRoadViewModel(
    navigator: TrafficTextRoadNavigator,
    private val code: String,
    val name: String,
    private val isOrdinary: Boolean,
    private val trafficUseCase: TrafficUseCase
) : ToolbarViewModel(navigator, R.menu.menu_sync) {
    companion object {
        @JvmStatic
        fun <T> onSearchError(callback: (T) -> Any?, value: T) {
            callback(value)
        }

        @JvmStatic
        fun <T> onSearchSuccess(callback: (T) -> Any?, value: T) {
            callback(value)
        }
    }

    val adapter = TrafficTextRoadAdapter(navigator, isOrdinary, code, name)
    val searchStatus = ObservableField<SearchStatus>()
    /**
     * Placeholder text shown until the first successful search.
     */
    val updateTimeText = ObservableField("--/-- --:--")

    init {
        searchRoad()
    }

    fun searchRoad() {
        // The time is taken when the request starts, so the shown update time is the request time,
        // not the arrival time.
        val now = Date()
        disposable = trafficUseCase
            .searchTrafficTextRoad(isOrdinary, code)
            .subscribe({
                // An empty result leaves the adapter rows and update time from any earlier success
                // unchanged.
                if (it.isEmpty()) {
                    searchStatus.set(SearchStatus.NoData)
                } else {
                    adapter.addItems(it)
                    updateTimeText.set(DateFormat.DATETIME_EXCLUDE_YEAR.toString(now))
                    searchStatus.set(SearchStatus.Success)
                }
            }) {
                // On error only the status changes; rows from an earlier search stay visible.
                searchStatus.set(SearchStatus.Failed)
            }
    }

    private var disposable: Disposable? = null

    override fun onCleared() {
        super.onCleared()
        // Ends the search subscription when the view model is cleared.
        DisposableUtil.dispose(disposable)
    }

}
