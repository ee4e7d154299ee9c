/*
 * Turns a parking search option into its param text, as a reusable function object.
 */
package com.sysazo.local.navitimedrive.infra

import com.sysazo.local.navitimedrive.data.parking.ParkingSearchOption

internal object ParkingSearchParam : (ParkingSearchOption) -> CharSequence {
    override fun invoke(it: ParkingSearchOption): CharSequence = it.param
}
