/*
 * Resolves the area for a location, then finds the nearest IC and stores the getTrafficMapIcSapa
 * result in the model's nearIc field. An empty area code is resolved from the location's
 * millisecond latitude and longitude; a non-empty one is used as given. Each failure along the
 * chain shows the same near-IC error snackbar and leaves nearIc unchanged.
 */
package com.sysazo.local.navitimedrive.presentation.trafficmap

import androidx.databinding.ObservableField
import com.sysazo.components.common.location.NTGeoLocation
import com.sysazo.local.navitimedrive.R
import com.sysazo.local.navitimedrive.infra.net.response.CallResult
import com.sysazo.local.navitimedrive.presentation.address.lower.TextFormatter

internal suspend fun runFetchNearIc(currentAreaCode: String, model: TrafficMapViewModel, lastLocation: NTGeoLocation) {
    val areaCode = currentAreaCode.ifEmpty {
        val result = model.trafficMapUseCase.getCurrentAreaFromLatLon(
            lastLocation.latitudeMillSec,
            lastLocation.longitudeMillSec
        )
        when (result) {
            is CallResult.Success -> result.value.area
            is CallResult.Error -> {
                model.navigator?.showSnackbar(R.string.traffic_map_near_ic_error)
                // Returns from runFetchNearIc itself, not just from the ifEmpty lambda, so neither
                // the area code update nor the IC lookup happens.
                return
            }
        }
    }
    if (model.areaCode != areaCode) {
        model.setAreaCode(areaCode)
    }

    when (val nearResult = model.trafficMapUseCase.fetchNearIc(
        lastLocation.latitudeMillSec,
        lastLocation.longitudeMillSec
    )) {
        is CallResult.Success -> {
            // A successful call with a null value means no IC was found and is handled like an
            // error.
            if (nearResult.value == null) {
                model.navigator?.showSnackbar(R.string.traffic_map_near_ic_error)
            } else {
                val formatIcCode = TextFormatter.format(nearResult.value.pathCode, "00")
                when (val sapaResult = model.trafficMapUseCase.getTrafficMapIcSapa(formatIcCode)) {
                    is CallResult.Success -> (model.nearIc as ObservableField<Any?>).set(sapaResult.value)
                    is CallResult.Error -> model.navigator?.showSnackbar(R.string.traffic_map_near_ic_error)
                }
            }
        }
        is CallResult.Error -> {
            model.navigator?.showSnackbar(R.string.traffic_map_near_ic_error)
        }
    }
}
