package com.sysazo.components.map3.options.access.loader.common.value.mapspot.parse

import java.io.Serializable

import com.google.gson.annotations.SerializedName

/**
 * 旅行ガイド情報
 */
data class NTMapSpotParseTravelGuide(
    // キャッチコピー
    @SerializedName("catch_copy")
    val catchCopy: String? = null,
    @SerializedName("travel_guide_image")
    val travelGuideImage: NTMapSpotParseTravelGuideImage? = null
) : Serializable
