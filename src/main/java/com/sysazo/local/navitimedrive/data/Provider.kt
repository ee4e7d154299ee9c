/*
 * A parcelable, JSON-mapped pair of an optional name and id, both null when absent.
 */
package com.sysazo.local.navitimedrive.data

import android.os.Parcelable
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

@Parcelize
@JsonClass(generateAdapter = true)
data class Provider(
    val name: String? = null,
    val id: String? = null,
) : Parcelable
