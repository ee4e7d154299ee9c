/*
 * Maps a gas station search option to its param text, as a function object that can be passed
 * around.
 */
package com.sysazo.local.navitimedrive.infra

import com.sysazo.local.navitimedrive.data.gasstation.GasStationSearchOption

internal object ShapeCoordOptionParam : (GasStationSearchOption) -> CharSequence {
    override fun invoke(option: GasStationSearchOption): CharSequence {
        return option.param
    }
}
