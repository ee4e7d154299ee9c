package com.sysazo.components.map3.options.access.loader.common.value.trafficfine

import com.sysazo.components.map3.render.manager.common.type.NTAbstractGeoJsonRoot

/**
 * 取得した詳細渋滞情報 (one mesh); null when the source gave none.
 */
class NTTrafficFineMainInfo(
    /**
     * VICSの詳細渋滞情報.
     */
    val vicsFineGeoJsonRoot: NTAbstractGeoJsonRoot?
)
