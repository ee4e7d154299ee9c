package com.sysazo.components.map3.options.access.loader.common.value.windblow

import app.map.types.ForecastHourOffset

/**
 * 取得した風情報 (one mesh).
 */
class NTWindblowMainInfo(
    /**
     * 基準時刻 (yyyyMMddHHmm).
     */
    val convertTime: String,
    /**
     * 予報時刻ごとのメッシュデータ.
     */
    val windblowData: Map<ForecastHourOffset, ByteArray>
)
