/*
 * Pairs an integer latitude and longitude and carries them through Parcel.
 */
package com.sysazo.local.navitimedrive.data.detourroutead

import android.os.Parcel
import android.os.Parcelable

data class DetourCoord(
    val lat: Int,
    val lon: Int
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<DetourCoord> {
            override fun createFromParcel(parcel: Parcel) = DetourCoord(parcel.readInt(), parcel.readInt())
            override fun newArray(size: Int): Array<DetourCoord?> = arrayOfNulls(size)
        }
    }

    override fun describeContents() = 0

    /**
     * Latitude is written first and longitude second, matching the two readInt calls in CREATOR;
     * swapping either side would transpose the values.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(lat)
        dest.writeInt(lon)
    }
}
