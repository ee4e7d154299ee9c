/*
 * Wraps an optional list of VehicleRegisteredItem so it can be passed as a Parcelable and read
 * from JSON by a generated Moshi adapter. The parcel form is a presence flag, then, when present,
 * an element count followed by each item. createFromParcel reads exactly that layout, so whatever
 * ParcelListWriter writes on the other side must keep it.
 */
package com.sysazo.local.navitimedrive.data.vehiclemanager

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.sysazo.local.navitimedrive.data.ErrorToEmptyFunction
import com.sysazo.local.navitimedrive.data.ParcelListWriter
import com.squareup.moshi.JsonClass

@Keep
@JsonClass(generateAdapter = true)
data class VehicleUserCarDataList(
    val items: List<VehicleRegisteredItem>? = null,
) : Parcelable {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<VehicleUserCarDataList> = VehicleUserCarDataList.Creator()
    }

    class Creator : Parcelable.Creator<VehicleUserCarDataList> {
        override fun createFromParcel(parcel: Parcel): VehicleUserCarDataList {
            val list: ArrayList<VehicleRegisteredItem>?
            if (parcel.readInt() == 0) {
                list = null
            } else {
                // A present list with a count of zero reads back as an empty list, not null,
                // because the loop never runs.
                val size = parcel.readInt()
                list = ArrayList(size)
                // Each step reads one item into the list and returns the next index.
                var i = 0
                // The loop stops only when the index equals size exactly, so each call must return
                // an index that reaches size without passing it.
                while (i != size) {
                    i = ErrorToEmptyFunction.addFromParcel(VehicleRegisteredItem.CREATOR, parcel, list, i, 1)
                }
            }
            return VehicleUserCarDataList(list)
        }

        override fun newArray(size: Int): Array<VehicleUserCarDataList?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int = 0
    override fun writeToParcel(out: Parcel, flags: Int) {
        if (items == null) {
            out.writeInt(0)
        } else {
            val iterator = ParcelListWriter.beginList(out, 1, items)
            while (iterator.hasNext()) {
                (iterator.next() as VehicleRegisteredItem).writeToParcel(out, flags)
            }
        }
    }
}
