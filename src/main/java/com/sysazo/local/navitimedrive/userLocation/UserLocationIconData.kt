/*
 * Describes one icon group with its names, type, counts, description, category, point value and
 * item list; all nine properties are non-null, so JSON must supply each.
 */
package com.sysazo.local.navitimedrive.userLocation

import android.os.Parcelable
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

@JsonClass(generateAdapter = true)
@Parcelize
data class UserLocationIconData(
    val itemGroup: String,
    val itemGroupName: String,
    val new: Boolean,
    val itemType: String,
    val dlCount: Int,
    val description: String,
    val category: String,
    val items: List<UserLocationIconDetail>,
    val point: Int
) : Parcelable
