/*
 * Screen actions for reserve parking; only openBrowser must be implemented, and the other two do
 * nothing by default.
 */
package com.sysazo.local.navitimedrive.presentation.widget.reserveparking

import com.sysazo.local.navitimedrive.data.Spot

interface ReserveParkingNavigator {
    fun openBrowser(url: String)
    fun showRouteSearchDialog(destinationSpot: Spot) {}
    fun showSpotDetail(spot: Spot) {}
}
