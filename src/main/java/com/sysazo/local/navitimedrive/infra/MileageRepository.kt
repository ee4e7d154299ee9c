/*
 * Fetches spot mileage for a beacon id by passing it straight to MileageApi and returning its
 * Single unchanged.
 */
package com.sysazo.local.navitimedrive.infra

import com.sysazo.local.navitimedrive.data.spotmileage.SpotMileageResponseInfo
import com.sysazo.local.navitimedrive.infra.net.api.MileageApi
import io.reactivex.Single

class MileageRepository(private val api: MileageApi) {
    fun getSpotMileage(beaconId: String): Single<SpotMileageResponseInfo> {
        return api.getSpotMileage(beaconId)
    }
}
