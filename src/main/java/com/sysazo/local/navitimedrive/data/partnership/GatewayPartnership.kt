/*
 * Holds one partnership entry whose properties are all optional and default to null, so it can be
 * parcelled and mapped to and from JSON.
 */
package com.sysazo.local.navitimedrive.data.partnership

import android.os.Parcelable
import com.sysazo.local.navitimedrive.data.Coord
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

@JsonClass(generateAdapter = true)
@Parcelize
data class GatewayPartnership(
    val code: String? = null,
    val name: String? = null,
    val ruby: String? = null,
    val coord: Coord? = null,
    val relation: String? = null
) : Parcelable
