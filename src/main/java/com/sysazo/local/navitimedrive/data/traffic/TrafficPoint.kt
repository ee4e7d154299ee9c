/*
 * Describes a point by an optional coordinate, name and suffix, read from JSON keys with the same
 * names and passed between Android components as a Parcelable. Its writeToParcel and Creator must
 * agree on field order and on the flag that marks whether a Coord follows.
 */
package com.sysazo.local.navitimedrive.data.traffic

import android.os.Parcel
import android.os.Parcelable
import com.sysazo.local.navitimedrive.data.Coord
import com.squareup.moshi.JsonClass

/**
 * The traffic related point information.
 */
@JsonClass(generateAdapter = true)
data class TrafficPoint(
    val coord: Coord? = null,
    val name: String? = null,
    val suffix: String? = null
) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        with(parcel) {
            // Writes 1 and then the Coord's own fields when coord is set, otherwise only 0, so the
            // reader can tell whether Coord data follows.
            coord?.let {
                writeInt(1)
                it.writeToParcel(this, flags)
            } ?: writeInt(0)
            writeString(name)
            writeString(suffix)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<TrafficPoint> {
        override fun createFromParcel(parcel: Parcel): TrafficPoint = with(parcel) {
            TrafficPoint(
                coord = if (readInt() != 0) {
                    Coord.CREATOR.createFromParcel(parcel)
                } else {
                    null
                },
                name = readString(),
                suffix = readString()
            )
        }

        override fun newArray(size: Int): Array<TrafficPoint?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<TrafficPoint> = Creator()
    }
}
