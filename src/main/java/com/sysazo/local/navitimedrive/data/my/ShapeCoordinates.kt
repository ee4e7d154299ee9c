/*
 * Holds a start and an end coordinate list that Moshi can read and that can travel through an
 * Android Parcel. writeToParcel writes each list's size and then its doubles, and createFromParcel
 * reads them back in that same order, so these two methods must change together.
 */
package com.sysazo.local.navitimedrive.data.my

import android.os.Parcel
import android.os.Parcelable

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ShapeCoordinates(
    val from: List<Double>,
    val to: List<Double>
) : Parcelable {

    /**
     * This starts as listOf(from, to) but is not written to the Parcel, so a copy read back from a
     * Parcel has it reset to that default.
     */
    var myRouteCoordinates: List<List<Double>> = listOf(from, to)

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.apply {
            writeInt(from.size)
            from.forEach { writeDouble(it) }
            writeInt(to.size)
            to.forEach { writeDouble(it) }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ShapeCoordinates> {
        override fun createFromParcel(parcel: Parcel): ShapeCoordinates {
            return ShapeCoordinates(
                from = List(parcel.readInt()) {
                    parcel.readDouble()
                },
                to = List(parcel.readInt()) {
                    parcel.readDouble()
                }
            )
        }

        override fun newArray(size: Int): Array<ShapeCoordinates?> {
            return arrayOfNulls(size)
        }
    }


}
