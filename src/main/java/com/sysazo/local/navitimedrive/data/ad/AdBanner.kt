/*
 * Groups an ad's three optional banner images, each defaulting to null; Moshi reads it from JSON,
 * and it travels as a Parcelable.
 */
package com.sysazo.local.navitimedrive.data.ad

import android.os.Parcelable
import com.sysazo.local.navitimedrive.data.Image
import kotlinx.parcelize.Parcelize
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
@Parcelize
data class AdBanner(
    val detail: Image? = null,
    val normal: Image? = null,
    val special: Image? = null
) : Parcelable
