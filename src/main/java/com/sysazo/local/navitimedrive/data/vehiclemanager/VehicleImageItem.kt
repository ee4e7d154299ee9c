/*
 * Holds a vehicle's id, card color, icon bitmap and location icon id, all optional, so it can be
 * put in a Parcel and converted to JSON.
 */
package com.sysazo.local.navitimedrive.data.vehiclemanager

import android.graphics.Bitmap
import android.os.Parcelable
import androidx.annotation.Keep
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

@JsonClass(generateAdapter = true)
@Keep
@Parcelize
data class VehicleImageItem(
    val mycarId: Int? = null,
    val userCardColor: Int? = null,
    val vehicleIcon: Bitmap? = null,
    val myLocationIconId: String? = null
) : Parcelable
