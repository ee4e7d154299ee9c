/*
 * Groups optional car and walk lists of ExactCoord, with JSON support through Moshi and a
 * Parcelable form whose layout, as written by writeToParcel, the nested Creator reads back field
 * by field.
 */
package com.sysazo.local.navitimedrive.data.exactcoord

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ExactCoordSet(
    val car: List<ExactCoord>? = null,
    val walk: List<ExactCoord>? = null
) : Parcelable {

    // Each list is written as 0 when null, otherwise as 1, its size and its items
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.apply {
            if (car == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(car.size)
                for (item in car) {
                    // Each item writes its own name, coordinate and seq, so the list needs no
                    // per-item marker.
                    item.writeToParcel(this, flags)
                }
            }
            if (walk == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(walk.size)
                for (item in walk) {
                    item.writeToParcel(this, flags)
                }
            }
        }
    }


    override fun describeContents(): Int = 0

    class Creator : Parcelable.Creator<ExactCoordSet> {
        override fun createFromParcel(parcel: Parcel): ExactCoordSet {
            val car = if (parcel.readInt() != 0) {
                val size = parcel.readInt()
                // A list written as 1 with size 0 comes back as an empty list, not null, so null
                // and empty stay distinct after the round trip.
                val list = ArrayList<ExactCoord>(size)
                repeat(size) { list.add(ExactCoord.CREATOR.createFromParcel(parcel)) }
                list
            } else {
                null
            }
            // This read is correct only after the loop above has consumed every car item, because
            // walk's flag follows those items directly in the parcel.
            val walk = if (parcel.readInt() != 0) {
                val size = parcel.readInt()
                val list = ArrayList<ExactCoord>(size)
                repeat(size) { list.add(ExactCoord.CREATOR.createFromParcel(parcel)) }
                list
            } else {
                null
            }
            return ExactCoordSet(car, walk)
        }

        override fun newArray(size: Int): Array<ExactCoordSet?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ExactCoordSet> = Creator()
    }
}
