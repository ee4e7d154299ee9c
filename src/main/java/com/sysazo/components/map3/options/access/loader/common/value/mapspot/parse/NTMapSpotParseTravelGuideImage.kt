package com.sysazo.components.map3.options.access.loader.common.value.mapspot.parse

import java.io.Serializable

import com.google.gson.annotations.SerializedName

/**
 * 旅行ガイド画像情報
 */
data class NTMapSpotParseTravelGuideImage(
    // 画像のURL
    @SerializedName("url")
    val url: String? = null,
    // webp形式の画像URL
    @SerializedName("webp_url")
    val webpUrl: String? = null
) : Serializable
