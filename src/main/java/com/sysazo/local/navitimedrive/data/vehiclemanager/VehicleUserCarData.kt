/*
 * Bundles an optional VehicleRegisteredItem, an optional VehicleRegisteredOldItem and an optional
 * VehicleRegisterError. It is read from JSON through Moshi and passed between Android components
 * as a Parcelable. The parcel holds three sections in fixed order: each is an int flag, 0 for null
 * and 1 for present, followed when present by the nested object's own parcel data. Creator reads
 * the sections back in the same order.
 */
package com.sysazo.local.navitimedrive.data.vehiclemanager

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

import com.squareup.moshi.JsonClass
import kotlinx.parcelize.parcelableCreator

@JsonClass(generateAdapter = true)
@Keep
data class VehicleUserCarData(
    val newItem: VehicleRegisteredItem? = null,
    val oldItem: VehicleRegisteredOldItem? = null,
    val error: VehicleRegisterError? = null
) : Parcelable {
    /**
     * 0 means the parcel contents include no file descriptors or other special objects.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * The parcel carries no keys, only positions. Each flag must be written before its item, and
     * the items in this order, or createFromParcel will misread every later field.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        if (newItem == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            newItem.writeToParcel(out, flags)
        }
        if (oldItem == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            oldItem.writeToParcel(out, flags)
        }
        if (error == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            error.writeToParcel(out, flags)
        }
    }

    class Creator : Parcelable.Creator<VehicleUserCarData> {
        /**
         * Each readInt consumes one presence flag, and each nested createFromParcel consumes
         * exactly what that type's writeToParcel wrote. Reordering either side breaks all later
         * reads.
         */
        override fun createFromParcel(parcel: Parcel): VehicleUserCarData {
            return VehicleUserCarData(
                newItem = if (parcel.readInt() == 0) {
                    null
                } else {
                    VehicleRegisteredItem.CREATOR.createFromParcel(parcel)
                },
                oldItem = if (parcel.readInt() == 0) {
                    null
                } else {
                    VehicleRegisteredOldItem.CREATOR.createFromParcel(parcel)
                },
                error = if (parcel.readInt() == 0) {
                    null
                } else {
                    // VehicleRegisterError's creator is obtained through kotlinx.parcelize's
                    // parcelableCreator rather than a direct CREATOR reference, unlike the two
                    // item types above.
                    parcelableCreator<VehicleRegisterError>().createFromParcel(parcel)
                })
        }

        /**
         * Returns an array of the requested size with every slot null, as the Parcelable.Creator
         * contract expects.
         */
        override fun newArray(size: Int): Array<VehicleUserCarData?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<VehicleUserCarData> = Creator()
    }
}
