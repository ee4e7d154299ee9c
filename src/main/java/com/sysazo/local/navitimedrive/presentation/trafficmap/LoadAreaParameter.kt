/*
 * Looks up the traffic-map parameter for the model's current area code, returning null when there
 * is none.
 */
package com.sysazo.local.navitimedrive.presentation.trafficmap

import com.sysazo.local.navitimedrive.data.trafficmap.param.TrafficMapParameter

internal fun loadAreaParameter(model: TrafficMapViewModel): TrafficMapParameter? {
    return model.trafficMapUseCase.getAreaParameter(model.areaCode)
}
