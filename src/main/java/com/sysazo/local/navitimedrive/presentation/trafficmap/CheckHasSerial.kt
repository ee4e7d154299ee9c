/*
 * Reports whether the use case holds a serial by delegating directly to it.
 */
package com.sysazo.local.navitimedrive.presentation.trafficmap

internal fun checkHasSerial(model: TrafficMapViewModel) : Boolean {
    return model.trafficMapUseCase.hasSerial()
}
