package com.sysazo.components.map3.options.access.loader.common.value.indoor

/**
 * 屋内地図の管理データ.
 */
class NTMapIndoorMetaInfo(
    /**
     * 管理データのシリアル.
     */
    val serial: String
)
