/*
 * Orders traffic map parameters ascending by mapId alone, so two entries with the same mapId
 * compare as equal.
 */
package com.sysazo.local.navitimedrive.infra

import com.sysazo.local.navitimedrive.data.trafficmap.param.TrafficMapParameter

class AreaNameMapComparator : Comparator<TrafficMapParameter> {

    override fun compare(a: TrafficMapParameter, b: TrafficMapParameter): Int {
        return compareValues(a.mapId, b.mapId)
    }
}
