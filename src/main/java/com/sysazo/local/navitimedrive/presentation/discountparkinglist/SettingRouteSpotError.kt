/*
 * Error callback for setting a route spot; it ignores the Throwable.
 */
package com.sysazo.local.navitimedrive.presentation.discountparkinglist

internal object SettingRouteSpotError : (Throwable) -> Unit {
    override fun invoke(error: Throwable) {
    }
}
