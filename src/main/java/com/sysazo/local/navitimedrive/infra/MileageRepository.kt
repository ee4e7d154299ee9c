package com.sysazo.local.navitimedrive.infra

import com.sysazo.local.navitimedrive.data.spotmileage.SpotMileageResponseInfo
import com.sysazo.local.navitimedrive.infra.net.api.MileageApi
import lt.u_2

class MileageRepository(private val api: MileageApi) {
    /**
     * Forwards beaconId unchanged. Nothing is checked here before the request.
     */
    fun getSpotMileage(beaconId: String): u_2<SpotMileageResponseInfo> {
        return api.getSpotMileage(beaconId)
    }
}
