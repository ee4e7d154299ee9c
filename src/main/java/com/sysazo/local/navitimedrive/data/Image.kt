/*
 * Parcelable JSON model of an image; every property defaults to null.
 */
package com.sysazo.local.navitimedrive.data

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

@JsonClass(generateAdapter = true)
@Parcelize
data class Image(
    val path: String? = null,
    val caption: String? = null,
    val link: String? = null,
    val copyright: String? = null,
    @Json(name = "screen_sizes") val screenSizes: List<String?>? = null
) : Parcelable {
    fun securePath(): String? = path?.replace("^http:".toRegex(), "https:")
}
