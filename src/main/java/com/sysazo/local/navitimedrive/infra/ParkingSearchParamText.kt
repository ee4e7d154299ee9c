/*
 * Maps a parking search option to its param value as a CharSequence.
 */
package com.sysazo.local.navitimedrive.infra

import com.sysazo.local.navitimedrive.data.parking.ParkingSearchOption

internal object ParkingSearchParamText : (ParkingSearchOption) -> CharSequence {
    override fun invoke(option: ParkingSearchOption) = option.param
}
