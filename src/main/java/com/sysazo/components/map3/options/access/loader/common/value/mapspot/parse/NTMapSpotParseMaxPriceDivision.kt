package com.sysazo.components.map3.options.access.loader.common.value.mapspot.parse

import java.io.Serializable

import kf.c_2

/**
 * 最大料金を適用する時間帯
 */
data class NTMapSpotParseMaxPriceDivision(
    // 開始時刻
    @c_2("from_time")
    val fromTime: String? = null,
    // 終了時刻
    @c_2("to_time")
    val toTime: String? = null,
    // 対象の曜日ID
    @c_2("day_id")
    val dayIds: List<String>? = null
) : Serializable
