/*
 * Wraps a gas station's spot category, serialized by a generated Moshi adapter and passed between
 * components as a Parcelable.
 */
package com.sysazo.local.navitimedrive.data.sapa

import android.os.Parcelable

import com.sysazo.local.navitimedrive.data.spot.SpotCategory
import com.squareup.moshi.JsonClass

import kotlinx.parcelize.Parcelize

@JsonClass(generateAdapter = true)
@Parcelize
data class SapaGasStation(val category: SpotCategory) : Parcelable
