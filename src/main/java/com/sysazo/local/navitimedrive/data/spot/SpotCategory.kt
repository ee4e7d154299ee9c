/*
 * Holds one category node with nullable text fields and a nullable list of nested child
 * categories, and can be both parceled and read from JSON.
 */
package com.sysazo.local.navitimedrive.data.spot

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
@Parcelize
data class SpotCategory(
    val code: String?,
    val name: String?,
    val ruby: String?,
    val level: String?,
    val children: List<SpotCategory>?
) : Parcelable
