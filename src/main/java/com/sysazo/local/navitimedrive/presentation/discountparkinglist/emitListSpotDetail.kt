/*
 * Emits the given spot on _showSpotDetail, suspending until the flow accepts it.
 */
package com.sysazo.local.navitimedrive.presentation.discountparkinglist

import com.sysazo.local.navitimedrive.data.Spot

internal suspend fun DiscountParkingListViewModel.emitListSpotDetail(spot: Spot) {
    _showSpotDetail.emit(spot)
}
