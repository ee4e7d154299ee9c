package com.sysazo.components.map3.options.access.loader.common.value.busroute

/**
 * バス路線の管理データ.
 */
class NTBusRouteMetaInfo(
    /**
     * 管理データのシリアル.
     */
    val serial: String
)
