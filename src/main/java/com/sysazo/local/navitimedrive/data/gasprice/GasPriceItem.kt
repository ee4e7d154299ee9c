/*
 * Wraps a list of GasPrice entries with the period read from date_from and date_to. A missing
 * items key gives an empty list.
 */
package com.sysazo.local.navitimedrive.data.gasprice

import android.os.Parcelable

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

import kotlinx.parcelize.Parcelize

@JsonClass(generateAdapter = true)
@Parcelize
data class GasPriceItem(
    @Json(name = "date_from")
    val dataFrom: String? = null,
    @Json(name = "date_to")
    val dataTo: String? = null,
    val items: List<GasPrice> = emptyList()
): Parcelable
