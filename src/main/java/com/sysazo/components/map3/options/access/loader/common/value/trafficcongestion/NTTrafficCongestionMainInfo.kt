package com.sysazo.components.map3.options.access.loader.common.value.trafficcongestion

import com.sysazo.components.map3.render.manager.common.type.NTAbstractGeoJsonRoot

/**
 * 取得した渋滞情報 (one mesh): the VICS and the probe congestion lines, each null when the
 * source gave none.
 */
class NTTrafficCongestionMainInfo(
    /**
     * VICSの渋滞情報.
     */
    val vicsGeoJsonRoot: NTAbstractGeoJsonRoot?,
    /**
     * プローブの渋滞情報.
     */
    val probeGeoJsonRoot: NTAbstractGeoJsonRoot?
)
