package com.sysazo.components.map3.options.access.loader.common.value.uvRays

/**
 * 紫外線情報の取得条件.
 * A data class, so keys with the same convert time are equal. Without a convert time the key asks
 * for the latest data.
 */
data class NTUvRaysKey(
    /**
     * 変換時刻. null は最新です。
     */
    val convertTime: String? = null
)
