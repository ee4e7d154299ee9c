/*
 * Parcelable voice-control settings read by Moshi; each field has a default, so missing keys yield
 * null or zero.
 */
package com.sysazo.local.navitimedrive.data.newsmainte

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
@Parcelize
data class VoiceControlInitialProperty(
    val param: VoiceControlParam? = null,
    val recommendDelay: Long = 0L,
    val recommendSpan: Long = 0L,
    val timeoutSecond: Int = 0,
) : Parcelable
