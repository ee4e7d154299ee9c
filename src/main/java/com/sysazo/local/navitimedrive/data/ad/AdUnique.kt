/*
 * Immutable ad payload whose fields are all nullable with null defaults, so a partial JSON object
 * still builds; it is Parcelable and mapped to JSON by a Moshi-generated adapter.
 */
package com.sysazo.local.navitimedrive.data.ad

import android.os.Parcelable
import com.sysazo.local.navitimedrive.data.Image
import com.sysazo.local.navitimedrive.data.TextItem
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

@Parcelize
@JsonClass(generateAdapter = true)
data class AdUnique(
    @Json(name = "catch_copy")
    val catchCopy: String? = null,
    val link: AdLink? = null,
    val coupon: AdInformation? = null,
    val information: List<AdInformation>? = null,
    val texts: List<TextItem>? = null,
    val copies: List<TextItem>? = null,
    val images: List<Image>? = null
) : Parcelable
