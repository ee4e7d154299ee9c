/*
 * Holds an optional number plate error and carries it across Android parcels and, through a
 * Moshi-generated adapter, JSON. writeToParcel writes a 0/1 presence flag ahead of the nested
 * error, and CREATOR reads that flag first to decide whether to rebuild the error, so both sides
 * must keep this order.
 */
package com.sysazo.local.navitimedrive.data.vehiclemanager

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
@Keep
data class VehicleUserCarDataNumberPlateAvailable(
    val errorStatus: VehicleUserCarDataNumberPlateError? = null
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        if (errorStatus == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            errorStatus.writeToParcel(out, flags)
        }
    }

    companion object {
        const val INVALID_DATA = -1

        @JvmField
        val CREATOR = object : Parcelable.Creator<VehicleUserCarDataNumberPlateAvailable> {
            override fun createFromParcel(parcel: Parcel): VehicleUserCarDataNumberPlateAvailable {
                return VehicleUserCarDataNumberPlateAvailable(
                    errorStatus = when (parcel.readInt()) {
                        // A flag of 0 means no error was written; any other value makes the nested
                        // error's creator read the fields that follow.
                        0 -> null
                        else -> VehicleUserCarDataNumberPlateError.CREATOR.createFromParcel(parcel)
                    }
                )
            }

            override fun newArray(size: Int): Array<VehicleUserCarDataNumberPlateAvailable?> {
                return arrayOfNulls(size)
            }
        }
    }
}
