package com.sysazo.components.map3.options.access.loader.common.value.mapspot.parse

import java.io.Serializable

import com.google.gson.annotations.SerializedName

/**
 * 車両規制情報
 */
data class NTMapSpotParseCarRegulation(
    // 高さ
    @SerializedName("height")
    val height: Int? = null,
    // 幅
    @SerializedName("width")
    val width: Int? = null,
    // 長さ
    @SerializedName("length")
    val length: Int? = null,
    // 重さ
    @SerializedName("weight")
    val weight: Int? = null,
    // 対象車両種別
    @SerializedName("car_type")
    val carType: List<String>? = null
) : Serializable
