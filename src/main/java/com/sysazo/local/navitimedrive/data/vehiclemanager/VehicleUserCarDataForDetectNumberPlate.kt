/*
 * Carries the result of a number plate detection, either a registered vehicle item or an error
 * status, both optional. It can pass between Android components as a Parcelable and through JSON
 * via a generated Moshi adapter. The nested Creator rebuilds an instance by reading the same
 * flag-then-value layout that writeToParcel writes, so the two must be changed together.
 */
package com.sysazo.local.navitimedrive.data.vehiclemanager

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.squareup.moshi.JsonClass

@Keep
@JsonClass(generateAdapter = true)
data class VehicleUserCarDataForDetectNumberPlate(
    val newItem: VehicleRegisteredItem? = null,
    val errorStatus: VehicleUserCarDataNumberPlateError? = null,
) : Parcelable {

    companion object {
        const val INVALID_DATA = -1
        @JvmField
        val CREATOR: Parcelable.Creator<VehicleUserCarDataForDetectNumberPlate> =
            VehicleUserCarDataForDetectNumberPlate.Creator()
    }

    class Creator : Parcelable.Creator<VehicleUserCarDataForDetectNumberPlate> {
        /**
         * Reads the newItem flag and body before the errorStatus flag, matching the write order.
         * Any non-zero flag counts as present. If the order were swapped, the bytes of one type
         * would be read as the other.
         */
        override fun createFromParcel(parcel: Parcel): VehicleUserCarDataForDetectNumberPlate =
            VehicleUserCarDataForDetectNumberPlate(
                newItem = if (parcel.readInt() == 0) null else VehicleRegisteredItem.CREATOR.createFromParcel(parcel),
                errorStatus = if (parcel.readInt() == 0) null else
                    VehicleUserCarDataNumberPlateError.CREATOR.createFromParcel(parcel),
            )

        override fun newArray(size: Int): Array<VehicleUserCarDataForDetectNumberPlate?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int = 0

    // Each nullable value is preceded by a presence flag (0 = null, 1 = present).
    override fun writeToParcel(out: Parcel, flags: Int) {
        if (newItem == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            newItem.writeToParcel(out, flags)
        }
        if (errorStatus == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            errorStatus.writeToParcel(out, flags)
        }
    }
}
