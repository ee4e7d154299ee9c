package com.sysazo.components.map3.options.access.loader.common.value.uvRays

import app.map.types.HourLimit

/**
 * 取得した紫外線情報 (one mesh).
 */
class NTUvRaysMainInfo(
    /**
     * 基準時刻 (yyyyMMddHHmm).
     */
    val convertTime: String,
    /**
     * 時刻ごとのメッシュデータ.
     */
    val uvRaysData: Map<HourLimit, ByteArray>
)
