package com.sysazo.components.map3.options.access.loader.common.value.indoor

/**
 * 屋内地図のメッシュデータ.
 */
class NTMapIndoorMainInfo(
    /**
     * 描画エンジンに渡すメッシュデータ.
     */
    val vFormat: ByteArray
)
