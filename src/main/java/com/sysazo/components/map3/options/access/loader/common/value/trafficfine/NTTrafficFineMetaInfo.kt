package com.sysazo.components.map3.options.access.loader.common.value.trafficfine

/**
 * 詳細渋滞情報の管理データ.
 */
class NTTrafficFineMetaInfo(
    /**
     * 管理データのシリアル.
     */
    val serial: String
)
