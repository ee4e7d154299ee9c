/*
 * A function object that takes a traffic map state response and returns its states list as-is,
 * with no filtering or reordering.
 */
package com.sysazo.local.navitimedrive.infra

import com.sysazo.local.navitimedrive.data.trafficmap.states.TrafficMapState
import com.sysazo.local.navitimedrive.infra.net.response.trafficmap.state.TrafficMapStateResponse

internal object TrafficInfoStates : (TrafficMapStateResponse) -> List<TrafficMapState> {

    override fun invoke(it: TrafficMapStateResponse): List<TrafficMapState> {
        return it.states
    }
}
