/*
 * Starts a reserve-parking search around originalSpot as soon as it is built and feeds the result
 * into its own ReserveParkingAdapter. The adapter's callback turns row taps into navigator calls.
 * onCleared disposes the search and drops the navigator, after which taps do nothing. A failed
 * search leaves the adapter as it was.
 */
package com.sysazo.local.navitimedrive.presentation.widget.reserveparking

import androidx.lifecycle.ViewModel
import com.sysazo.local.navitimedrive.data.Spot
import com.sysazo.local.navitimedrive.data.parking.ParkingCategory
import com.sysazo.local.navitimedrive.data.spot.SearchSpotAddParams
import com.sysazo.local.navitimedrive.infra.net.url.AppUrls
import com.sysazo.local.navitimedrive.infra.net.url.SpSiteUrls
import com.sysazo.local.navitimedrive.infra.net.url.SpSiteUrls.ReserveParkingScreenParam
import com.sysazo.local.navitimedrive.usecase.MemberUseCase
import com.sysazo.local.navitimedrive.usecase.SpotUseCase
import io.reactivex.disposables.Disposable
import app.util3.disposeIfNonNull as disposeSafely

class ReserveParkingViewModel(
    private val originalSpot: Spot,
    private val useCase: SpotUseCase,
    private val appUrls: AppUrls,
    private val screenType: ReserveParkingScreenParam,
    private var navigator: ReserveParkingNavigator?,
    private var memberUseCase: MemberUseCase
) : ViewModel() {
    private var reserveParkingDisposable: Disposable? = null

    init {
        searchAroundReserveParking()
    }

    val parkingAdapter =
        ReserveParkingAdapter(
            object : ReserveParkingAdapterCallback {
                // Only a String URL opens the browser; null or any other type is ignored.
                override fun onClickReserveParkingButton(url: Any?) {
                    (url as? String)?.let { navigator?.openBrowser(it) }
                }

                override fun onClickDestinationButton(destinationSpot: Spot) {
                    navigator?.showRouteSearchDialog(destinationSpot)
                }

                override fun onClickItem(spot: Spot) {
                    navigator?.showSpotDetail(spot)
                }
            },
            screenType = screenType
        )

    private fun searchAroundReserveParking() {
        // Cancels any earlier search first, so an older result cannot overwrite a newer one.
        reserveParkingDisposable.disposeSafely()
        reserveParkingDisposable = useCase
            .searchSpotListByCategoryAtCoord(
                add = SearchSpotAddParams.createSpotListDefaultAddParams(
                    withSapa = memberUseCase.isMember(),
                ),
                categoryCode = ParkingCategory.RESERVE.categoryCode,
                coord = originalSpot.coord,
                radius = RESERVE_PARKING_SEARCH_RADIUS,
                limit = RESERVE_PARKING_SEARCH_LIMIT
            )
            .subscribe({ spotList ->
                spotList
                    ?.filterNot(::isOriginalSpot)
                    ?.filter { it.reserveParkingData()?.provider()?.isStrength == true }
                    ?.let { strengthList ->
                        // 優先度の高いものがあればそれを優先する
                        val highPriorityList =
                            strengthList.filter { it.reserveParkingData()?.provider()?.isHighPriority == true }
                        // Example: of 10 results, one matching originalSpot is dropped. If 7 of
                        // the rest are strong and 3 of those are high priority, those 3 are shown;
                        // otherwise the first 5 strong ones are shown. An empty strong list
                        // reaches setParkingList empty and clears the adapter, while a null
                        // spotList leaves it untouched.
                        if (highPriorityList.isNotEmpty()) highPriorityList.take(RESERVE_PARKING_MAX_SIZE)
                        else strengthList.take(RESERVE_PARKING_MAX_SIZE)
                    }
                    ?.let { parkingList ->
                        parkingAdapter.setParkingList(
                            parkingList, parkingList.map {
                                // Builds one URL per shown spot, in the same order, so URL i
                                // belongs to spot i; each carries the DRV_STRENGTHEN origin, the
                                // original spot's code and the screen type.
                                SpSiteUrls.createReserveParkingUrl(
                                    appUrls.spSiteBaseUrl,
                                    it,
                                    SpSiteUrls.ReserveParkingFromParam.DRV_STRENGTHEN.param,
                                    originalSpot.code,
                                    screenType
                                )
                            }
                        )
                    }
            }, {
                // 検索失敗時は何もしない
            })
    }

    override fun onCleared() {
        super.onCleared()
        reserveParkingDisposable.disposeSafely()
        navigator = null
    }

    // オリジナルと同じSPOTを除外する
    private fun isOriginalSpot(spot: Spot): Boolean {
        // Matches by code only, so no result with originalSpot's code reaches the list.
        return originalSpot.code == spot.code
    }

    companion object {
        /**
         * Calls callback with value and discards its result; passToCallback below does the same.
         */
        @JvmStatic
        fun <T> relayToCallback(callback: (T) -> Any?, value: T) {
            callback(value)
        }

        @JvmStatic
        fun <T> passToCallback(callback: (T) -> Any?, value: T) {
            callback(value)
        }

        /**
         * This is the search radius. The limit caps how many spots the search returns, and
         * RESERVE_PARKING_MAX_SIZE caps how many of those are shown.
         */
        const val RESERVE_PARKING_SEARCH_RADIUS = 1500
        const val RESERVE_PARKING_SEARCH_LIMIT = 10
        const val RESERVE_PARKING_MAX_SIZE = 5
    }
}
