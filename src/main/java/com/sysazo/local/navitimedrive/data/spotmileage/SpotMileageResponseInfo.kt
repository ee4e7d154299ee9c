/*
 * Holds one JSON response record whose key UUID maps to uuid; each string defaults to null and
 * retry to false, so any subset of keys can build it.
 */
package com.sysazo.local.navitimedrive.data.spotmileage

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SpotMileageResponseInfo(
    val status: String? = null,
    val message: String? = null,
    @Json(name = "UUID") val uuid: String? = null,
    val major: String? = null,
    val minor: String? = null,
    val code: String? = null,
    val retry: Boolean = false,
    val url: String? = null,
    val displayType: String? = null,
)
