package com.sysazo.local.navitimedrive.presentation.trafficmap

/**
 * Returns the serial straight from the use case, null when none is stored.
 */
internal fun readLocalSerial(model: TrafficMapViewModel) : String? {
    return model.trafficMapUseCase.serial()
}
