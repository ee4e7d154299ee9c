/*
 * Holds the top-level list of icon groups, parcelable and read from JSON through Moshi.
 */
package com.sysazo.local.navitimedrive.userLocation

import android.os.Parcelable
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

@JsonClass(generateAdapter = true)
@Parcelize
data class UserLocationIcon(
    val list: List<UserLocationIconData>
) : Parcelable
