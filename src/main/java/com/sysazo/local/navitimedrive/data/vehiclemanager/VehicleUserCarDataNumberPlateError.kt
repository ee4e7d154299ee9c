/*
 * Describes a number plate error with a required code and an optional title and message, and makes
 * it parcelable and JSON-mapped through a Moshi-generated adapter. writeToParcel and CREATOR must
 * write and read the three strings in the same order.
 */
package com.sysazo.local.navitimedrive.data.vehiclemanager

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
@Keep
data class VehicleUserCarDataNumberPlateError(
    val code: String,
    val title: String?,
    val message: String?
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(code)
        out.writeString(title)
        out.writeString(message)
    }

    companion object {
        const val INVALID_DATA = -1

        @JvmField
        val CREATOR = object : Parcelable.Creator<VehicleUserCarDataNumberPlateError> {
            override fun createFromParcel(parcel: Parcel): VehicleUserCarDataNumberPlateError {
                // code is read first and asserted non-null, so a parcel whose first string is null
                // throws a NullPointerException; title and message may come back null.
                return VehicleUserCarDataNumberPlateError(
                    code = parcel.readString()!!,
                    title = parcel.readString(),
                    message = parcel.readString()
                )
            }

            override fun newArray(size: Int): Array<VehicleUserCarDataNumberPlateError?> {
                return arrayOfNulls(size)
            }
        }
    }
}
