/*
 * Carries a status-check result: a required success flag and two terms that may be null, and is
 * parcelable and readable from JSON.
 */
package com.sysazo.local.navitimedrive.data.account

import android.os.Parcelable

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

@Parcelize
@JsonClass(generateAdapter = true)
data class BeginnerUserStatusCheckInfo(
    @Json(name = "success") val success: Boolean,
    @Json(name = "maxTerm") val maxTerm: String?,
    @Json(name = "currentTerm") val currentTerm: String?
) : Parcelable
