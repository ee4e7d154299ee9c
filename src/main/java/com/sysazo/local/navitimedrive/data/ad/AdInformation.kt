/*
 * Holds optional ad caption and message text, parcelable and Moshi-mapped; displayMessage turns
 * each full-width backslash into a newline.
 */
package com.sysazo.local.navitimedrive.data.ad

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.squareup.moshi.JsonClass

@Parcelize
@JsonClass(generateAdapter = true)
data class AdInformation(
    val caption: String? = null,
    val message: String? = null,
) : Parcelable {
    fun displayMessage(): String? = message?.replace("＼", "\n")
}
