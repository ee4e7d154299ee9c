/*
 * Maps a gas station search service type to its param text, as a function object that can be
 * passed around.
 */
package com.sysazo.local.navitimedrive.infra

import com.sysazo.local.navitimedrive.data.gasstation.GasStationSearchServiceType

internal object GasStationServiceTypeParam : (GasStationSearchServiceType) -> CharSequence {
    override fun invoke(serviceType: GasStationSearchServiceType): CharSequence {
        return serviceType.param
    }
}
