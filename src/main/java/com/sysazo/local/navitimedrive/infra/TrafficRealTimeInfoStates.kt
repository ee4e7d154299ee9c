/*
 * Maps a traffic map state response to its states list, returning it directly without filtering,
 * sorting or any other change to its entries.
 */
package com.sysazo.local.navitimedrive.infra

import com.sysazo.local.navitimedrive.data.trafficmap.states.TrafficMapState
import com.sysazo.local.navitimedrive.infra.net.response.trafficmap.state.TrafficMapStateResponse

internal object TrafficRealTimeInfoStates : (TrafficMapStateResponse) -> List<TrafficMapState> {

    override fun invoke(it: TrafficMapStateResponse): List<TrafficMapState> {
        return it.states
    }
}
