/*
 * Parcelable error payload with code, title, message and url; the JSON key reserve_transaction
 * maps to reserveTransaction, and every field defaults to null.
 */
package com.sysazo.local.navitimedrive.data.vehiclemanager

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.squareup.moshi.Json

@Parcelize
data class VehicleRegisterError(
    val code: String? = null,
    @Json(name = "reserve_transaction") val reserveTransaction: Boolean? = null,
    val title: String? = null,
    val message: String? = null,
    val url: String? = null
) : Parcelable
