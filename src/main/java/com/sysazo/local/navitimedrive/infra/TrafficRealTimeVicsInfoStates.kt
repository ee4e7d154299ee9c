/*
 * A function object for state responses: it returns the response's states list directly and adds
 * no filtering, sorting or other change to the entries.
 */
package com.sysazo.local.navitimedrive.infra

import com.sysazo.local.navitimedrive.data.trafficmap.states.TrafficMapState
import com.sysazo.local.navitimedrive.infra.net.response.trafficmap.state.TrafficMapStateResponse

internal object TrafficRealTimeVicsInfoStates : (TrafficMapStateResponse) -> List<TrafficMapState> {

    override fun invoke(it: TrafficMapStateResponse): List<TrafficMapState> {
        return it.states
    }
}
