/*
 * Parcelable, JSON-readable holder for an optional current term, which defaults to null when
 * absent.
 */
package com.sysazo.local.navitimedrive.data.account

import android.os.Parcelable

import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

@Parcelize
@JsonClass(generateAdapter = true)
data class BeginnerDriverInfo(
    val currentTerm: String? = null
) : Parcelable
