/*
 * Exposes the use case's area-name map, with strings as both keys and values.
 */
package com.sysazo.local.navitimedrive.presentation.trafficmap

internal fun loadAreaNameMap(model: TrafficMapViewModel) : Map<String, String> {
    return model.trafficMapUseCase.areaNameMap
}
