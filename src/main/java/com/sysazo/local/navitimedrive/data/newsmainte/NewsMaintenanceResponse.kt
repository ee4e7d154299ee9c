/*
 * A Parcelable response whose voice-control and article parts are both optional and default to
 * null.
 */
package com.sysazo.local.navitimedrive.data.newsmainte

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
@Parcelize
data class NewsMaintenanceResponse(
    val vc: VoiceControlInitialProperty? = null,
    val article: AnnounceArticle? = null,
) : Parcelable
