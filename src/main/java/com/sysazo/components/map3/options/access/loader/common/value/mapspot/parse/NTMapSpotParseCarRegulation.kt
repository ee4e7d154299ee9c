package com.sysazo.components.map3.options.access.loader.common.value.mapspot.parse

import java.io.Serializable

import kf.c_2

/**
 * 車両規制情報
 */
data class NTMapSpotParseCarRegulation(
    // 高さ
    @c_2("height")
    val height: Int? = null,
    // 幅
    @c_2("width")
    val width: Int? = null,
    // 長さ
    @c_2("length")
    val length: Int? = null,
    // 重さ
    @c_2("weight")
    val weight: Int? = null,
    // 対象車両種別
    @c_2("car_type")
    val carType: List<String>? = null
) : Serializable
