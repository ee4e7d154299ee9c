package com.sysazo.local.navitimedrive.presentation.discountparkinglist

/**
 * Suspends until _showSpotDetail accepts the value; call from a coroutine. Any type passes.
 */
internal suspend fun DiscountParkingListViewModel.emitCardSpotDetail(selected: Any) {
    _showSpotDetail.emit(selected)
}
