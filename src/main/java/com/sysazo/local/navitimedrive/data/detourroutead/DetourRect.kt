/*
 * Describes an integer bounding box by its maximum and minimum latitude and longitude, which
 * DetourPoint parcels inline.
 */
package com.sysazo.local.navitimedrive.data.detourroutead

import android.os.Parcel
import android.os.Parcelable

data class DetourRect(
    val maxLat: Int,
    val maxLon: Int,
    val minLat: Int,
    val minLon: Int
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<DetourRect> {
            override fun createFromParcel(parcel: Parcel) = DetourRect(
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt()
            )
            override fun newArray(size: Int): Array<DetourRect?> = arrayOfNulls(size)
        }
    }

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // The four ints go max before min and latitude before longitude, exactly as CREATOR reads
        // them; nothing checks that max is at least min.
        dest.writeInt(maxLat)
        dest.writeInt(maxLon)
        dest.writeInt(minLat)
        dest.writeInt(minLon)
    }
}
