package com.sysazo.local.navitimedrive.presentation.trafficmap

/**
 * Returns the serial as a non-null String straight from the use case.
 */
internal fun readLocalSerial(model: TrafficMapViewModel) : String {
    return model.trafficMapUseCase.serial()
}
