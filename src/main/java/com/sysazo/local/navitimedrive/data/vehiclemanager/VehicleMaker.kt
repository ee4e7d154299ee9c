/*
 * Parcelable, JSON-mapped vehicle maker with an optional id and name, both null when absent.
 */
package com.sysazo.local.navitimedrive.data.vehiclemanager

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize
import com.squareup.moshi.JsonClass

@Parcelize
@JsonClass(generateAdapter = true)
@Keep
data class VehicleMaker(
    val makerId: String? = null,
    val makerName: String? = null
) : Parcelable
