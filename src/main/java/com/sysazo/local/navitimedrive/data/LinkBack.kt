/*
 * Parcelable JSON model holding three optional link strings, pc, smartphone and phone, each
 * defaulting to null.
 */
package com.sysazo.local.navitimedrive.data

import android.os.Parcelable
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

@JsonClass(generateAdapter = true)
@Parcelize
data class LinkBack(
    val pc: String? = null,
    val smartphone: String? = null,
    val phone: String? = null
) : Parcelable
