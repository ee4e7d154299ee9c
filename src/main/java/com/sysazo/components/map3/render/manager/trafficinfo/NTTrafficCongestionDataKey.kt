/*
 * Combines a detail road type and a congestion level into a key that compares equal only when both
 * parts are the same instances.
 */
package com.sysazo.components.map3.render.manager.trafficinfo

import app.map.types.TrafficCongestionLevel
import app.map.types.DetailRoadType

/** 渋滞データのキー */
class NTTrafficCongestionDataKey(
        private val detailRoadType: DetailRoadType,
        private val jamType: TrafficCongestionLevel) {

    constructor(data: NTTrafficCongestionData)
            : this(data.detailRoadType, data.jamType)

    override fun equals(other: Any?): Boolean {
        if (other == null) {
            return false
        }
        return if (other is NTTrafficCongestionDataKey) {
            // Calls the private typed overload below, not this method again.
            equals(other)
        } else {
            false
        }
    }

    private fun equals(other: NTTrafficCongestionDataKey): Boolean {
        return detailRoadType === other.detailRoadType && jamType === other.jamType
    }

    override fun hashCode(): Int {
        // The road type hash is multiplied by 10 before the xor, so swapping the parts usually
        // changes the result: hashes 3 and 5 give 30 xor 5 = 27, while 5 and 3 give 50 xor 3 = 49.
        return detailRoadType.hashCode() * 10 xor jamType.hashCode()
    }
}
