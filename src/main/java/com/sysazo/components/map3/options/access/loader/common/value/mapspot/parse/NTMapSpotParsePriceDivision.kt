package com.sysazo.components.map3.options.access.loader.common.value.mapspot.parse

import java.io.Serializable

import kf.c_2

/**
 * 料金・時間帯
 */
data class NTMapSpotParsePriceDivision(
    // 開始時刻
    @c_2("from_time")
    val fromTime: String? = null,
    // 終了時刻
    @c_2("to_time")
    val toTime: String? = null,
    // 対象の曜日ID
    @c_2("day_id")
    val dayIds: List<String>? = null,
    // 単位時間
    @c_2("unit_time")
    val unitTime: String? = null,
    // 単価
    @c_2("unit_price")
    val unitPrice: String? = null
) : Serializable
