/*
 * Holds four integer vehicle limits for a parking lot, each defaulting to Int.MAX_VALUE when not
 * given, and can be parsed by a generated Moshi adapter or passed through an Android Parcel.
 */
package com.sysazo.local.navitimedrive.data.parking

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class ParkingCarRegulation(
    val width: Int = Int.MAX_VALUE,
    val length: Int = Int.MAX_VALUE,
    val weight: Int = Int.MAX_VALUE,
    val height: Int = Int.MAX_VALUE
) : Parcelable {

    /**
     * The write order must match createFromParcel, which reads the four ints back by position into
     * the constructor.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(width)
        parcel.writeInt(length)
        parcel.writeInt(weight)
        parcel.writeInt(height)
    }

    override fun describeContents(): Int = 0

    class Creator : Parcelable.Creator<ParkingCarRegulation> {
        override fun createFromParcel(parcel: Parcel): ParkingCarRegulation {
            return ParkingCarRegulation(
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<ParkingCarRegulation?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        /**
         * JvmField exposes CREATOR as a static field, which is where the Android Parcelable
         * contract expects to find it.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<ParkingCarRegulation> = Creator()
    }
}
