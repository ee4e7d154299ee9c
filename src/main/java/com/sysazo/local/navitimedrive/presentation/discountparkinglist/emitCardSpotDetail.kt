package com.sysazo.local.navitimedrive.presentation.discountparkinglist

import com.sysazo.local.navitimedrive.data.Spot

/**
 * Suspends until _showSpotDetail accepts the value; call from a coroutine.
 */
internal suspend fun DiscountParkingListViewModel.emitCardSpotDetail(selected: Spot) {
    _showSpotDetail.emit(selected)
}
