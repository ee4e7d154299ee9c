/*
 * Runs the nearby-parking panel. searchParking clears the list, shows the parking layer, sets the
 * status to Loading and cancels any earlier request. It then queries SpotUseCase with the filters
 * from the condition holder and a fixed radius. On success it fills the adapter, redraws the
 * markers, sets the status and tells the caller. On failure it sets Failed and tells the caller.
 * Adapter taps and panel actions go to the navigator, which onCleared sets to null while also
 * cancelling the open request.
 */
package com.sysazo.local.navitimedrive.presentation.searcharoundparking

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.lifecycle.ViewModel
import com.sysazo.local.navitimedrive.R
import com.sysazo.local.navitimedrive.data.Coord
import com.sysazo.local.navitimedrive.data.SearchStatus
import com.sysazo.local.navitimedrive.data.Spot
import com.sysazo.local.navitimedrive.data.map.MapConfig
import com.sysazo.local.navitimedrive.data.parking.ParkingCategory
import com.sysazo.local.navitimedrive.presentation.freeword.result.SpotSearchConditionHolder
import com.sysazo.local.navitimedrive.usecase.MemberUseCase
import com.sysazo.local.navitimedrive.usecase.SpotUseCase
import app.map2.MapStateController
import map.callout.MapIconType
import io.reactivex.disposables.Disposable
import app.util3.DisposableUtil

class SearchAroundParkingViewModel constructor(
    private val spotUseCase: SpotUseCase,
    private val memberUseCase: MemberUseCase,
    private val mapStateController: MapStateController,
    private val spotSearchConditionHolder: SpotSearchConditionHolder,
    navigator: SearchAroundParkingNavigator?
) : ViewModel() {

    private var parkingSearchDisposable: Disposable? = null

    /**
     * This is a var so onCleared can set it to null. Every call uses ?., so navigation calls do
     * nothing after the view model is cleared.
     */
    private var navigator: SearchAroundParkingNavigator? = navigator
    val adapter = SearchAroundParkingAdapter(object : SearchAroundParkingAdapterCallback {
        override fun onClick(spot: Spot) {
            this@SearchAroundParkingViewModel.navigator?.showSpotDetail(spot)
        }

        override fun onClickSet(spot: Spot) {
            this@SearchAroundParkingViewModel.navigator?.setRouteSpot(spot)
        }
    })

    val showAnim = R.anim.show_from_bottom_medium

    val hideAnim = R.anim.hide_to_bottom_medium

    val isAroundParkingVisible = ObservableBoolean(false)

    /**
     * Starts as NoData, then moves to Loading, and ends as Success, NoData or Failed.
     */
    val searchStatus = ObservableField<SearchStatus>(SearchStatus.NoData)

    /**
     * Index of the selected row. It is not checked against the list size.
     */
    var selectedPosition = 0

    override fun onCleared() {
        super.onCleared()
        navigator = null
        DisposableUtil.dispose(parkingSearchDisposable)

    }

    fun onClickChangeCondition() {
        // Changing the search condition is only available to members
        if (memberUseCase.isMember()) {
            navigator?.showParkingSearchCondition()
        } else {
            navigator?.snack(R.string.announce_member_item)
        }
    }

    fun onClickClose() {
        isAroundParkingVisible.set(false)
        // Called after the visibility change so the navigator sees the panel as hidden.
        navigator?.updateCenterOffsetRatio()
    }

    fun refreshParkingMarker() {
        // Removes every parking marker before adding new ones, so repeated calls do not stack
        // duplicates.
        mapStateController.removeMarkersOfType(MapIconType.PARKING)
        adapter.parkingList.forEach {
            // One marker is added per adapter row, with the entry at index 9 of ZOOM_TABLE and the
            // current member flag.
            mapStateController.currentState.addParkingMarker(
                it,
                MapConfig.ZOOM_TABLE[9],
                memberUseCase.isMember()
            )
        }
    }

    fun searchParking(
        coord: Coord,
        callback: SearchAroundParkingCallback,
        sort: ((List<Spot>) -> List<Spot>)? = null
    ) {
        adapter.clear()
        mapStateController.showParking()
        searchStatus.set(SearchStatus.Loading)
        // Cancelling the earlier request keeps an older result from overwriting the list for a
        // newer coordinate.
        DisposableUtil.dispose(parkingSearchDisposable)

        parkingSearchDisposable = spotUseCase
            .searchParkingListAtCoord(
                coord,
                ParkingCategory.findByCategoryCode(spotSearchConditionHolder.categoryCode ?: ""),
                spotSearchConditionHolder.parkingOptionList,
                spotSearchConditionHolder.parkingStatus,
                spotSearchConditionHolder.parkingMaxPriceType,
                radius = REQ_PARAM_RADIUS
            )
            .subscribe({
                // With no sort function, rows keep the order the use case returned. For example,
                // if the request gives spots A, B, C and the sort function reverses them, the rows
                // are C, B, A.
                val result = sort?.invoke(it) ?: it
                adapter.setList(result)
                refreshParkingMarker()
                // An empty result sets NoData, but the callback is still called, with the empty
                // list.
                searchStatus.set(if (result.isNotEmpty()) SearchStatus.Success else SearchStatus.NoData)
                callback.onCompleteSearchParking(result)
            }) {
                // The adapter stays empty because it was cleared before the request.
                searchStatus.set(SearchStatus.Failed)
                callback.onFailedSearchParking()
            }
    }

    fun setSelectedParkingPosition(position: Int, centerMap: Boolean = true) {
        if (centerMap) {
            // For an out-of-range position the map stays where it is, but selectedPosition is
            // still updated.
            adapter.getItem(position)?.let {
                mapStateController.setCenterLocation(it.coord, true)
            }
        }
        selectedPosition = position
    }

    fun showParking(parking: Spot, centerMap: Boolean = true) {
        // indexOf gives -1 for a spot not in the list. In that case the pager and selectedPosition
        // stay as they are, but the panel is still shown and the map can still be centered.
        adapter.getPosition(parking).takeIf {
            it >= 0
        }?.let {
            navigator?.setCurrentItem(it)
            selectedPosition = it
        }
        isAroundParkingVisible.set(true)
        if (centerMap) {
            mapStateController.setCenterLocation(parking.coord, true)
        }
        navigator?.updateCenterOffsetRatio()
    }

    fun clearParkingMarker() {
        mapStateController.removeMarkersOfType(MapIconType.PARKING)
    }

    companion object {
        @JvmStatic
        fun <T> forwardSearchComplete(callback: (T) -> Any?, value: T) {
            // Calls the callback with the value and drops its return value. forwardSearchSort does
            // the same.
            callback(value)
        }

        @JvmStatic
        fun <T> forwardSearchSort(callback: (T) -> Any?, value: T) {
            callback(value)
        }


        /**
         * Sent to searchParkingListAtCoord as the radius parameter.
         */
        private const val REQ_PARAM_RADIUS = 800
    }
}
