/*
 * Holds optional provider, name and id strings, null by default, made Parcelable and mapped to
 * JSON by Moshi.
 */
package com.sysazo.local.navitimedrive.data

import android.os.Parcelable
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

@Parcelize
@JsonClass(generateAdapter = true)
data class SpotTagItem(
        val provider: String? = null,
        val name: String? = null,
        val id: String? = null) : Parcelable
