/*
 * Returns the use case's traffic-map parameter list for the given key by delegating directly to
 * it.
 */
package com.sysazo.local.navitimedrive.presentation.trafficmap

import com.sysazo.local.navitimedrive.data.trafficmap.param.TrafficMapParameter

internal fun loadAreaParameterList(model: TrafficMapViewModel, key: String) : List<TrafficMapParameter> {
    return model.trafficMapUseCase.getAreaParameterList(key)
}
