package com.sysazo.components.map3.options.access.loader.common.value.mapspot.parse

import java.io.Serializable

import com.google.gson.annotations.SerializedName

/**
 * 最大料金を適用する時間帯
 */
data class NTMapSpotParseMaxPriceDivision(
    // 開始時刻
    @SerializedName("from_time")
    val fromTime: String? = null,
    // 終了時刻
    @SerializedName("to_time")
    val toTime: String? = null,
    // 対象の曜日ID
    @SerializedName("day_id")
    val dayIds: List<String>? = null
) : Serializable
