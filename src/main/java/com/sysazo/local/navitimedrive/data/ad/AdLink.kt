/*
 * Parcelable, Moshi-mapped ad link holding an optional name, description and URL, each defaulting
 * to null.
 */
package com.sysazo.local.navitimedrive.data.ad

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.squareup.moshi.JsonClass

@Parcelize
@JsonClass(generateAdapter = true)
data class AdLink(
    val name: String? = null,
    val description: String? = null,
    val url: String? = null,
) : Parcelable
