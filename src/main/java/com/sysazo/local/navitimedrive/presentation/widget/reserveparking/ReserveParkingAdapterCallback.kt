/*
 * Receives row taps from ReserveParkingAdapter; only onClickItem must be implemented, and the
 * other two do nothing by default.
 */
package com.sysazo.local.navitimedrive.presentation.widget.reserveparking

import com.sysazo.local.navitimedrive.data.Spot

interface ReserveParkingAdapterCallback {
    fun onClickReserveParkingButton(url: Any?) {}
    fun onClickDestinationButton(destinationSpot: Spot) {}
    fun onClickItem(spot: Spot)
}
