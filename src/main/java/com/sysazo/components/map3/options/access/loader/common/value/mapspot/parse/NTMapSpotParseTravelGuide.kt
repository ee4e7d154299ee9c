package com.sysazo.components.map3.options.access.loader.common.value.mapspot.parse

import java.io.Serializable

import kf.c_2

/**
 * 旅行ガイド情報
 */
data class NTMapSpotParseTravelGuide(
    // キャッチコピー
    @c_2("catch_copy")
    val catchCopy: String? = null,
    @c_2("travel_guide_image")
    val travelGuideImage: NTMapSpotParseTravelGuideImage? = null
) : Serializable
