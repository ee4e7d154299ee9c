/*
 * Emits the URL on _openBrowser, suspending until it is accepted.
 */
package com.sysazo.local.navitimedrive.presentation.discountparkinglist

internal suspend fun DiscountParkingListViewModel.emitOpenBrowser(url: String) {
    _openBrowser.emit(url)
}
