/*
 * Holds a vehicle's maker id, car name id, car name and initial, all nullable and defaulting to
 * null. Moshi can serialize it, and it is passed between Android components as a Parcelable
 * written by hand.
 */
package com.sysazo.local.navitimedrive.data.vehiclemanager

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.squareup.moshi.JsonClass

@Keep
@JsonClass(generateAdapter = true)
data class Vehicle(
    val makerId: String? = null,
    val carNameId: String? = null,
    val carName: String? = null,
    val initial: String? = null
) : Parcelable {
    override fun describeContents(): Int = 0
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(makerId)
        out.writeString(carNameId)
        out.writeString(carName)
        out.writeString(initial)
    }

    companion object {
        @JvmField val CREATOR: Parcelable.Creator<Vehicle> = object : Parcelable.Creator<Vehicle> {
            // Reads the four strings by position, so this order must match writeToParcel exactly.
            // A null written there reads back as null.
            override fun createFromParcel(parcel: Parcel) = Vehicle(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )
            override fun newArray(size: Int) = arrayOfNulls<Vehicle>(size)
        }
    }
}
