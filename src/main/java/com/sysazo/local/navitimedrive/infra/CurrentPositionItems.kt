/*
 * A function object that unwraps a current-position result into its items list, usable wherever a
 * (TrafficMapCurrentResult) -> List<TrafficMapCurrent> function is accepted.
 */
package com.sysazo.local.navitimedrive.infra

import com.sysazo.local.navitimedrive.data.trafficmap.current.TrafficMapCurrent
import com.sysazo.local.navitimedrive.infra.net.response.trafficmap.current.TrafficMapCurrentResult

internal object CurrentPositionItems : (TrafficMapCurrentResult) -> List<TrafficMapCurrent> {

    override fun invoke(it: TrafficMapCurrentResult): List<TrafficMapCurrent> {
        return it.items
    }
}
